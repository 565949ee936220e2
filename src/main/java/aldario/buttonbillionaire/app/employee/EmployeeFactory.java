/*
 * Builds Employee instances for tiers 1 to 5 that all post to the application-wide bus. Title,
 * starting count and cost come from per-tier string resources and DatabaseStaticClass fields.
 * Level starts at 0, and the multiplier is a fixed per-tier figure. Each returned Employee has
 * already started its revenue loop, so the caller must call stopRevenue on any instance it
 * discards.
 */
package aldario.buttonbillionaire.app.employee;

import android.content.Context;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.database.DatabaseStaticClass;

public class EmployeeFactory {

    Context context;
    Bus bus;

    
    public EmployeeFactory(Context context){
        this.context = context;

        // The cast throws ClassCastException unless the application object is a
        // ButtonBillionaireApplication.
        ButtonBillionaireApplication app = (ButtonBillionaireApplication) context.getApplicationContext();
        bus = app.getApplicationBus();

    }

    /**
     * Multipliers rise steeply by tier: 0.2, 1, 5, 75 and 200 points per employee per second. For
     * example, 10 LEVEL_4 employees post 750 points each tick.
     */
    public Employee createEmployee(EmployeeEnum.EMPLOYEE_TYPE employeeType){

        Employee employee;

        switch (employeeType){

            case LEVEL_1:
                // Every branch passes the same argument order: title, count, level, cost,
                // multiplier, type, normal image, bought image, and achievement key array.
                employee = new Employee(context, bus,
                        context.getString(R.string.l1_name),
                        DatabaseStaticClass.TOTAL_INTERNS,
                        0,
                        DatabaseStaticClass.INTERN_COST,
                        0.2,
                        employeeType,
                        R.drawable.character1,
                        R.drawable.character1_happy,
                        R.array.level1_achievment_keys);
                return employee;
            case LEVEL_2:
                employee = new Employee(context,bus,
                        context.getString(R.string.l2_name),
                        DatabaseStaticClass.TOTAL_COLLEGE_HIRES,
                        0,
                        DatabaseStaticClass.COLLEGE_HIRE_COST,
                        1,
                        employeeType,
                        R.drawable.character2,
                        R.drawable.character2_happy,
                        R.array.level2_achievment_keys);
                return employee;
            case LEVEL_3:
                employee = new Employee(context, bus,
                        context.getString(R.string.l3_name),
                        DatabaseStaticClass.TOTAL_SENIOR_EMPLOYEES,
                        0,
                        DatabaseStaticClass.SENIOR_EMPLOYEE_COST,
                        5,
                        employeeType,
                        R.drawable.character3,
                        R.drawable.character3_happy,
                        R.array.level3_achievment_keys);
                return employee;
            case LEVEL_4:
                employee = new Employee(context, bus,
                        context.getString(R.string.l4_name),
                        DatabaseStaticClass.TOTAL_MANAGERS,
                        0,
                        DatabaseStaticClass.MANAGER_COST,
                        75,
                        employeeType,
                        R.drawable.character4,
                        R.drawable.character4_happy,
                        R.array.level4_achievment_keys);
                return employee;
            case LEVEL_5:
                employee = new Employee(context, bus,
                        context.getString(R.string.l5_name),
                        DatabaseStaticClass.TOTAL_OFFICERS,
                        0,
                        DatabaseStaticClass.OFFICER_COST,
                        200,
                        employeeType,
                        R.drawable.character5,
                        R.drawable.character5_happy,
                        R.array.level5_achievment_keys);
                return employee;
            // LEVEL_6 has no branch, so it lands here and returns null, and no revenue loop is
            // started.
            default:
                return null;
        }


    }

}
