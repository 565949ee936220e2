/*
 * Immutable bus message naming which employee tier was bought; it holds whatever type the poster
 * passes, null included.
 */
package aldario.buttonbillionaire.app.event;

import aldario.buttonbillionaire.app.employee.EmployeeEnum;

public class EmployeePurchasedEvent {

    private EmployeeEnum.EMPLOYEE_TYPE type;

    public EmployeePurchasedEvent(EmployeeEnum.EMPLOYEE_TYPE type){
        this.type = type;
    }

    public EmployeeEnum.EMPLOYEE_TYPE getType(){
        return type;
    }

}
