/*
 * Keeps the in-memory list of employees, loaded from the content manager or created as five
 * defaults, and handles buying and upgrading them. A purchase posts a negative SendPointsEvent to
 * deduct the cost and an EmployeePurchasedEvent, then lets the employee record it and stores it.
 * When the employee reaches its next achievement marker, it also posts an AchievementEvent and
 * raises the employee's level. Upgrade purchases arrive through the bus. Look-ups by type use the
 * type's ordinal as the list index, which matches the order the defaults are added in.
 */
package aldario.buttonbillionaire.app.controller;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app.employee.Employee;
import aldario.buttonbillionaire.app.employee.EmployeeEnum;
import aldario.buttonbillionaire.app.employee.EmployeeFactory;
import aldario.buttonbillionaire.app.event.AchievementEvent;
import aldario.buttonbillionaire.app.event.EmployeePurchasedEvent;
import aldario.buttonbillionaire.app.event.SendPointsEvent;
import aldario.buttonbillionaire.app.event.UpgradePurchasedEvent;

/**
 * Controls/updates the employees of the player.
 */
public class EmployeeController {

    private final Bus bus;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;
    private final ArrayList<Employee> employees;

    public EmployeeController(Context context){
        this.bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        this.buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);
        this.bus.register(this);
        // The returned list itself is kept, so the defaults added below go into this same list.
        employees = buttonBillionaireContentManager.getBuilders();

        // No employees stored yet, so create the default ones
        if(employees.isEmpty()){
            EmployeeFactory employeeFactory = new EmployeeFactory(context);
            // Added in LEVEL_1 to LEVEL_5 order so that each employee's index equals its type's
            // ordinal, which getEmployee and upgradePurchasedEvent rely on.
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_1));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_2));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_3));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_4));
            employees.add(employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_5));
        }
    }

    public boolean buyEmployee(int position, double totalPoints){
        // ArrayList.get throws for a position outside the list, so the null check only covers a
        // null entry stored in it.
        Employee employee = employees.get(position);
        if(employee != null && totalPoints >= employee.getCost()){
            // The cost is negated so the score's addPoints lowers the points; a cost of 50 posts
            // -50. It is read before purchase(), so the deducted price is the one checked above.
            bus.post(new SendPointsEvent(-1 * employee.getCost()));
            bus.post(new EmployeePurchasedEvent(employee.getType()));
            employee.purchase();
            buttonBillionaireContentManager.updateBuilder(employee);

            if(employee.checkAchievements()){
                // If the employee has hit its next achievement marker then make the achievement for it
                bus.post(new AchievementEvent(employee.getAchievementLimitIndex(), employee.getAchievementArrayId()));
                // The index moves on so the next achievement in the employee's array is the next
                // one sent.
                employee.setAchievementLimitIndex(employee.getAchievementLimitIndex() + 1);
                employee.setLevel(employee.getLevel() + 1);
                // Saved again, so the stored row holds the new level too.
                buttonBillionaireContentManager.updateBuilder(employee);
            }
            return true;
        }
        return false;
    }

    public Employee getEmployee(EmployeeEnum.EMPLOYEE_TYPE type){
        // The type's ordinal is the list index, as set up by the default creation order.
        return employees.get(type.ordinal());
    }

    @Subscribe
    public void upgradePurchasedEvent(UpgradePurchasedEvent upgradePurchased){
        // The employee matching the upgrade's type by ordinal gets the upgrade's boost as its
        // multiplier, and the change is stored.
        Employee employee = employees.get(upgradePurchased.getType().ordinal());
        employee.setMultiplier(upgradePurchased.getBoost());
        buttonBillionaireContentManager.updateBuilder(employee);
    }

    /**
     * Stops every employee's revenue loop; the activity calls this when it is destroyed.
     */
    public void stopRevenue(){
        for(Employee employee : employees){
            employee.stopRevenue();
        }
    }
}
