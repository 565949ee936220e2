/*
 * Owns the in-memory list of employees and keeps each one's stored row in step with it. The list
 * comes from the stored builder rows, or from the factory for levels 1 to 5 when there are none. A
 * purchase is announced on the bus before the employee changes: a SendPointsEvent carrying the
 * negated cost goes to the score, then an EmployeePurchasedEvent. Upgrade purchases come back as
 * UpgradePurchasedEvent and set an employee's multiplier. List position stands for type, because
 * getEmployee and the upgrade handler both index by the type's ordinal.
 */
package aldario.buttonbillionaire.app2.controller;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app2.employee.Employee;
import aldario.buttonbillionaire.app2.employee.EmployeeEnum;
import aldario.buttonbillionaire.app2.employee.EmployeeFactory;
import aldario.buttonbillionaire.app2.event.AchievementEvent;
import aldario.buttonbillionaire.app2.event.EmployeePurchasedEvent;
import aldario.buttonbillionaire.app2.event.SendPointsEvent;
import aldario.buttonbillionaire.app2.event.UpgradePurchasedEvent;

public class EmployeeController
{
    private final ArrayList<Employee> employees;
    private final Bus                 bus;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;

    public EmployeeController(Context context)
    {
        bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);
        bus.register(this);
        employees = buttonBillionaireContentManager.getBuilders();
        // With no stored rows the defaults are added in level order, so LEVEL_1 sits at index 0.
        // These objects are not inserted here, so later updateBuilder calls only change rows that
        // already exist for that type.
        if(employees.isEmpty())
        {
            EmployeeFactory employeeFactory = new EmployeeFactory(context);
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_1));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_2));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_3));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_4));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_5));
        }
         
    }

    public boolean buyEmployee(int index, double points)
    {
        Employee employee        = employees.get(index);
        boolean  employeePurchased = false;
        // Points at or above the cost buy one employee; cost 5 with points 5 succeeds. An index
        // outside the list throws before this check, and the null test only covers a null element.
        if (employee != null && points >= employee.getCost())
        {
            // The deduction carries the cost read before purchase() runs. The caller's points
            // value is not changed here; the score's own SendPointsEvent handler applies it.
            bus.post(new SendPointsEvent(-1 * employee.getCost()));
            bus.post(new EmployeePurchasedEvent(employee.getType()));
            employee.purchase();
            buttonBillionaireContentManager.updateBuilder(employee);
            employeePurchased = true;
            if(employee.checkAchievements())
            {
                // The unlock uses the current achievement index. That index is then advanced
                // together with the level, so the next limit reached reports the following entry
                // of the achievement array.
                bus.post(new AchievementEvent(employee.getAchievementLimitIndex(),employee.getAchievementArrayId()));
                employee.setAchievementLimitIndex(employee.getAchievementLimitIndex() + 1);
                employee.setLevel(employee.getLevel() + 1);
                // Saved again, so the stored row holds the new level too.
                buttonBillionaireContentManager.updateBuilder(employee);
            }
        }


        return employeePurchased;
    }

    /*
  get employee of the given type
   */
    public Employee getEmployee(EmployeeEnum.EMPLOYEE_TYPE type)
    {
        return employees.get(type.ordinal());
    }

    @Subscribe
    public void upgradePurchasedEvent(UpgradePurchasedEvent upgradePurchasedEvent)
    {
        Employee employee = employees.get(upgradePurchasedEvent.getType().ordinal());
        employee.setMultiplier(upgradePurchasedEvent.getBoost());
        buttonBillionaireContentManager.updateBuilder(employee);
    }

    /**
     * Stops every employee's revenue loop; the activity calls this when it is destroyed.
     */
    public void stopRevenue()
    {
        for (Employee employee : employees)
        {
            employee.stopRevenue();
        }
    }
}
