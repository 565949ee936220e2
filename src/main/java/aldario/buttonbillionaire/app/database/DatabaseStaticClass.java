/*
 * Holds mutable static game values with their starting defaults, most paired with a string key for
 * storing them. Because the fields are static and not final, any code in the process reads and
 * changes the same copy, and changes last only as long as the process unless they are saved
 * elsewhere. The keys are plain strings of the kind SharedPrefsHelper takes, and every key here is
 * distinct, so no two values overwrite each other.
 */
package aldario.buttonbillionaire.app.database;

/**
 * Static game state values and the keys they are stored under.
 */
public class DatabaseStaticClass {
    // Key for whether the player is returning
    static public String IS_RETURNING = "isReturning";

    // Dollars stored to resume game state
    static public double DOLLARS = 0.00;
    /**
     * Keys must stay unique across this class; a repeated key would make two values share one
     * stored entry.
     */
    static public String DOLLARS_KEY = "dollarsKey";

    // User game state -- current clicks
    static public int CLICKS = 0;
    static public String CLICKS_KEY = "clicksKey";

    // User game state -- current multiplier
    static public double MULTIPLIER = 1.0;
    /**
     * The multiplier starts at 1.0, so a value multiplied by it is unchanged until it is raised.
     */
    static public String MULTIPLIER_KEY = "multiplierKey";

    // Interns
    static public int TOTAL_INTERNS = 0;
    static public String TOTAL_INTERNS_KEY = "totalInternsKey";

    // College Hires
    static public int TOTAL_COLLEGE_HIRES = 0;
    static public String TOTAL_COLLEGE_KEY = "totalCollegeKey";

    // Senior Employees
    static public int TOTAL_SENIOR_EMPLOYEES = 0;
    static public String TOTAL_SENIOR_KEY = "totalSeniorKey";

    // Managers
    static public int TOTAL_MANAGERS = 0;
    static public String TOTAL_MANAGER_KEY = "totalManagerKey";

    // Executive Officers
    static public int TOTAL_OFFICERS = 0;
    static public String TOTAL_OFFICER_KEY = "totalOfficerKey";

    /**
     * Starting costs rise by tier: 5 for an intern, then 500, 3000, 10000 and 50000 for an
     * officer.
     */
    static public double INTERN_COST = 5.0;
    static public String INTERN_COST_KEY = "internCostKey";
    static public double COLLEGE_HIRE_COST = 500.0;
    static public String COLLEGE_COST_KEY = "collegeCostKey";
    static public double SENIOR_EMPLOYEE_COST = 3000.0;
    static public String SENIOR_COST_KEY = "seniorCostKey";
    static public double MANAGER_COST = 10000.0;
    static public String MANAGER_COST_KEY = "managerCostKey";
    static public double OFFICER_COST = 50000.0;
    static public String OFFICER_COST_KEY = "officerCostKey";

    // Millionaire milestone time
    static public long MILLIONAIRE_TIME = 0;
    /**
     * Milestone times start at 0 and are longs, wide enough for millisecond values.
     */
    static public String MILLIONAIRE_TIME_KEY = "millionaireTime";

    // Multi-millionaire milestone time
    static public long MULTI_MILLIONAIRE_TIME = 0;
    static public String MULTI_MILLIONAIRE_TIME_KEY = "100millionaireTime";

    // Billionaire milestone time
    static public long BILLIONAIRE_TIME = 0;
    static public String BILLIONAIRE_TIME_KEY = "billionaireTime";

    /**
     * achievements are booleans for unlocking
     */
    public static boolean achivement0 = false;
    /**
     * With achivement0 there are 31 flags, numbered 0 to 30, all starting false, and unlike the
     * values above none of them has a key in this class.
     */
    public static boolean achivement1 = false;
    public static boolean achivement2 = false;
    public static boolean achivement3 = false;
    public static boolean achivement4 = false;
    public static boolean achivement5 = false;
    public static boolean achivement6 = false;
    public static boolean achivement7 = false;
    public static boolean achivement8 = false;
    public static boolean achivement9 = false;
    public static boolean achivement10 = false;
    public static boolean achivement11 = false;
    public static boolean achivement12 = false;
    public static boolean achivement13 = false;
    public static boolean achivement14 = false;
    public static boolean achivement15 = false;
    public static boolean achivement16 = false;
    public static boolean achivement17 = false;
    public static boolean achivement18 = false;
    public static boolean achivement19 = false;
    public static boolean achivement20 = false;
    public static boolean achivement21 = false;
    public static boolean achivement22 = false;
    public static boolean achivement23 = false;
    public static boolean achivement24 = false;
    public static boolean achivement25 = false;
    public static boolean achivement26 = false;
    public static boolean achivement27 = false;
    public static boolean achivement28 = false;
    public static boolean achivement29 = false;
    public static boolean achivement30 = false;
}
