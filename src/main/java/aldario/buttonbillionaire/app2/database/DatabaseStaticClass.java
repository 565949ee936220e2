/*
 * Holds game defaults as public static fields, each value paired with a *_KEY string that names
 * it. They cover player totals, employee counts per tier, employee costs, milestone times and
 * thirty-one achievement flags. None of the fields is final, so any class can reassign a value or
 * a key. Every reader in the process sees the change until the process restarts and the
 * initializers apply again.
 */
package aldario.buttonbillionaire.app2.database;

public class DatabaseStaticClass
{
    /* returning player*/
    public static String IS_RETURNING   ="isReturning";
    /*
    #######################################################
    Player stats keys
     */
    /* total dollars */
    public static double DOLLARS            = 0;
    public static String DOLLARS_KEY = "dollarsKey";

    /*Button clicks */
    public static int CLICKS                = 0;
    public static String CLICKS_KEY = "clicksKey";

    /* multiplies income  */
    public static double MULTIPLIER         = 1;
    /**
     * MULTIPLIER starts at 1 while the dollar and click totals above start at 0.
     */
    public static String MULTIPLIER_KEY = "multiplierKey";

    /*
    Interns
     */
    public static int    TOTAL_INTERNS       = 0;
    /**
     * Each employee tier has a count starting at 0 and its own key; the five tiers here line up,
     * in order, with the five cost entries below.
     */
    public static String TOTAL_INTERNS_KEY   = "totalInternsKey";

    /*
    College hires
     */
    public static int    TOTAL_COLLEGE_HIRES  = 0;
    public static String TOTAL_COLLEGE_KEY    = "totalCollegeKey";

    /*
    Senior employees
     */
    public static int    TOTAL_SENIOR_EMPLOYEES  = 0;
    public static String TOTAL_SENIOR_KEY        = "totalSeniorKey";


    /*
    Managers
     */
    public static int TOTAL_MANAGERS      = 0;
    public static String TOTAL_MANAGER_KEY = "totalManagerKey";

    /*
    Officers
     */
    public static int TOTAL_OFFICERS      = 0;
    public static String TOTAL_OFFICER_KEY= "totalOfficerKey";

    /*
    #######################################################
    Employee Cost Keys
     */

    /* cost of intern */
    public static double INTERN_COST = 5;
    /**
     * Costs rise per tier: 5, 500, 3000, 10000 and 50000. A college hire therefore costs as much
     * as 100 interns, and an officer as much as 5 managers.
     */
    public static String INTERN_COST_KEY = "internCostKey";
    /* cost for college hire */
    public static double COLLEGE_HIRE_COST = 500;
    public static String COLLEGE_COST_KEY = "collegeCostKey";
    /* cost for senior employee */
    public static double SENIOR_EMPLOYEE_COST = 3000;
    public static String SENIOR_COST_KEY = "seniorCostKey";

    /* manager cost */
    public static double MANAGER_COST = 10000;
    public static String MANAGER_COST_KEY = "managerCostKey";

    /* officer cost */
    public static double OFFICER_COST = 50000;
    public static String OFFICER_COST_KEY = "officerCostKey";
    /*
    #######################################################
    Timers
     */
    /* millionaire time */
    public static long MILLIONAIRE_TIME = 0;
    /**
     * All three milestone times are longs starting at 0.
     */
    public static String MILLIONAIRE_TIME_KEY = "millionaireTime";

    public static long MULTI_MILLIONAIRE_TIME = 0;
    /**
     * The key text here is 100millionaireTime rather than a form of the field name, so search for
     * this string, not the field name, when tracing its use.
     */
    public static String MULTI_MILLIONAIRE_TIME_KEY = "100millionaireTime";

    /* billionaire time */
    public static long BILLIONAIRE_TIME = 0;
    public static String BILLIONAIRE_TIME_KEY = "billionaireTime";
    /*
    #######################################################
      Achievements
     */
    public static  boolean achivement0 = false;
    /**
     * The flags run from achivement0 to achivement30 and all start false. They are separate
     * fields, not an array, so each flag is read and written by its own name.
     */
    public static  boolean achivement1 = false;
    public static  boolean achivement2 = false;
    public static  boolean achivement3 = false;
    public static  boolean achivement4 = false;
    public static  boolean achivement5 = false;
    public static  boolean achivement6 = false;
    public static  boolean achivement7 = false;
    public static  boolean achivement8 = false;
    public static  boolean achivement9 = false;
    public static  boolean achivement10 = false;
    public static  boolean achivement11 = false;
    public static  boolean achivement12 = false;
    public static  boolean achivement13 = false;
    public static  boolean achivement14 = false;
    public static  boolean achivement15 = false;
    public static  boolean achivement16 = false;
    public static  boolean achivement17 = false;
    public static  boolean achivement18 = false;
    public static  boolean achivement19 = false;
    public static  boolean achivement20 = false;
    public static  boolean achivement21 = false;
    public static  boolean achivement22 = false;
    public static  boolean achivement23 = false;
    public static  boolean achivement24 = false;
    public static  boolean achivement25 = false;
    public static  boolean achivement26 = false;
    public static  boolean achivement27 = false;
    public static  boolean achivement28 = false;
    public static  boolean achivement29 = false;
    public static  boolean achivement30 = false;

}
