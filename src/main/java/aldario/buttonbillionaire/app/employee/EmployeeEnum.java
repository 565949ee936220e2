/*
 * Lists six employee tiers and maps stored integer indices back to them: 0 to 4 give LEVEL_1 to
 * LEVEL_5, and any other index, including 5 (LEVEL_6's ordinal), yields null.
 */
package aldario.buttonbillionaire.app.employee;

public class EmployeeEnum {

    /**
     * These must be compile-time constants to serve as case labels below.
     */
    private static final int level1=0,level2=1,level3=2,level4=3,level5=4;

    public enum EMPLOYEE_TYPE{LEVEL_1,LEVEL_2,LEVEL_3,LEVEL_4,LEVEL_5,LEVEL_6}

    public static EMPLOYEE_TYPE getType(int typeIndex){

        switch (typeIndex){

            case level1:
                return EMPLOYEE_TYPE.LEVEL_1;
            case level2:
                return EMPLOYEE_TYPE.LEVEL_2;
            case level3:
                return EMPLOYEE_TYPE.LEVEL_3;
            case level4:
                return EMPLOYEE_TYPE.LEVEL_4;
            case level5:
                return EMPLOYEE_TYPE.LEVEL_5;
            default:
                return null;
        }

    }
}
