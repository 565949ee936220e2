/*
 * Builds a configured Employee for a tier and wires each one to the application-wide Otto bus, so
 * all revenue events reach the same subscribers. Each employee starts its own once-a-second
 * revenue loop when it is built, so callers must call stopRevenue on any they discard.
 */
package aldario.buttonbillionaire.app2.employee;

import android.content.Context;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.database.DatabaseStaticClass;

public class EmployeeFactory {

    Context context;
    Bus bus;

    public EmployeeFactory(Context context) {
        this.context = context;
        // The application context must be a ButtonBillionaireApplication, or this cast throws
        // ClassCastException.
        this.bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
    }

    public Employee createEmployee(EmployeeEnum.EMPLOYEE_TYPE employeeType) {
       Employee employee = null;

        // Each tier takes its start count and cost from DatabaseStaticClass fields and starts at
        // level 0. Each gets a fixed per-employee multiplier of 0.2, 1, 5, 75 or 200; for example,
        // four LEVEL_4 employees post 300 per tick. LEVEL_6 has no case, so the method returns
        // null for it.
        switch (employeeType) {

            case LEVEL_1:
                employee = new Employee(context, bus, context.getString(R.string.l1_name),
                       DatabaseStaticClass.TOTAL_INTERNS, 0, DatabaseStaticClass.INTERN_COST, 0.2, employeeType,
                        R.drawable.character1, R.drawable.character1_happy, R.array.level1_achievment_keys);
                break;

            case LEVEL_2:
                employee = new Employee(context, bus, context.getString(R.string.l2_name),
                        DatabaseStaticClass.TOTAL_COLLEGE_HIRES, 0, DatabaseStaticClass.COLLEGE_HIRE_COST, 1.0, employeeType,
                        R.drawable.character2, R.drawable.character2_happy, R.array.level2_achievment_keys);
                break;

            case LEVEL_3:
                employee = new Employee(context, bus, context.getString(R.string.l3_name),
                        DatabaseStaticClass.TOTAL_SENIOR_EMPLOYEES, 0, DatabaseStaticClass.SENIOR_EMPLOYEE_COST, 5.0, employeeType,
                        R.drawable.character3, R.drawable.character3_happy, R.array.level3_achievment_keys);
                break;

            case LEVEL_4:
                employee = new Employee(context, bus, context.getString(R.string.l4_name),
                        DatabaseStaticClass.TOTAL_MANAGERS, 0, DatabaseStaticClass.MANAGER_COST, 75.0, employeeType,
                        R.drawable.character4, R.drawable.character4_happy, R.array.level4_achievment_keys);
                break;

            case LEVEL_5:
                employee = new Employee(context, bus, context.getString(R.string.l5_name),
                        DatabaseStaticClass.TOTAL_OFFICERS, 0, DatabaseStaticClass.OFFICER_COST, 200, employeeType,
                        R.drawable.character5, R.drawable.character5_happy, R.array.level5_achievment_keys);
                break;

        }

        return employee;
    }
}
