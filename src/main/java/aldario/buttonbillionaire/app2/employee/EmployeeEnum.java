/*
 * Defines six employee tiers and maps an int index back to a tier.
 */
package aldario.buttonbillionaire.app2.employee;

public class EmployeeEnum {

    public enum EMPLOYEE_TYPE {
        LEVEL_1,
        LEVEL_2,
        LEVEL_3,
        LEVEL_4,
        LEVEL_5,
        LEVEL_6
    }

    private static final int level1 = 0;
    private static final int level2 = 1;
    private static final int level3 = 2;
    private static final int level4 = 3;
    private static final int level5 = 4;

    /**
     * Indexes 0 to 4 give LEVEL_1 to LEVEL_5, matching their ordinals. Any other index, including
     * 5, returns null, so callers must handle null, and a stored LEVEL_6 ordinal does not come
     * back as LEVEL_6.
     */
    public static EMPLOYEE_TYPE getType(int index) {
        EMPLOYEE_TYPE type = null;

        switch (index) {
            case level1:
                type = EMPLOYEE_TYPE.LEVEL_1;
                break;
            case level2:
                type = EMPLOYEE_TYPE.LEVEL_2;
                break;
            case level3:
                type = EMPLOYEE_TYPE.LEVEL_3;
                break;
            case level4:
                type = EMPLOYEE_TYPE.LEVEL_4;
                break;
            case level5:
                type = EMPLOYEE_TYPE.LEVEL_5;
                break;
        }

        return type;
    }
}
