/*
 * Names the employee tier that was bought; the tier cannot change after construction.
 */
package aldario.buttonbillionaire.app2.event;

import aldario.buttonbillionaire.app2.employee.EmployeeEnum;

public class EmployeePurchasedEvent {

    private EmployeeEnum.EMPLOYEE_TYPE type;

    public EmployeePurchasedEvent(EmployeeEnum.EMPLOYEE_TYPE type) {
        this.type = type;
    }

    public EmployeeEnum.EMPLOYEE_TYPE getType() {
        return type;
    }

}
