/*
 * Seeds the StatsProvider's builder, score and upgrade tables with default rows. Each table is
 * queried and seeded only if the query returns no rows, so running createContent again leaves
 * stored progress untouched but refills a table that was emptied. Builders come from
 * EmployeeFactory and upgrades from UpgradeFactory, inserted from level 5 down to level 1. The
 * getters in ButtonBillionaireContentManager prepend each row, so rows read back in insertion
 * order land with level 1 first. The score table gets one row from a new Score.
 */
package aldario.buttonbillionaire.app2.database;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app2.provider.StatsProvider;

import aldario.buttonbillionaire.app2.employee.Employee;
import aldario.buttonbillionaire.app2.employee.EmployeeEnum;
import aldario.buttonbillionaire.app2.employee.EmployeeFactory;
import aldario.buttonbillionaire.app2.player.Score;
import aldario.buttonbillionaire.app2.upgrade.UpgradeEnum;
import aldario.buttonbillionaire.app2.upgrade.UpgradeFactory;

public class ContentCreator
{
    /* fill empty tables with default content */
    public void createContent(Context context)
    {
        ContentResolver contentResolver = context.getContentResolver();
        // Only the title column is requested because only the row count matters.
        Cursor cursor = contentResolver.query(StatsProvider.BUILDER_CONTENT_URI,
                new String[]{"title"},null,null,null);

        /*
        if empty then create default values
         */
        if(cursor.getCount() == 0)
            createCharacters(context);
        cursor.close();

        cursor =  contentResolver.query(StatsProvider.SCORE_CONTENT_URI,
                new String[]{"points"},null,null,null);

        if(cursor.getCount() == 0)
            createScoreTable(context);
        cursor.close();


        cursor =  contentResolver.query(StatsProvider.UPGRADE_CONTENT_URI,
                new String[]{"title"},null,null,null);

        if(cursor.getCount() == 0)
            createUpgrades(context);
        cursor.close();

    }

    private void createCharacters(Context context)
    {
        EmployeeFactory employeeFactory = new EmployeeFactory(context);

        /* create employees */
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_5));
        // The reverse order pairs with the prepend in getBuilders; inserting in ascending order
        // would leave LEVEL_5 at index 0 and misalign EmployeeController's ordinal indexing.
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_4));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_3));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_2));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_1));
    }


    /**
     * Inserts a seeded employee's row. The employee itself is not played, so its revenue loop is
     * stopped.
     */
    private void insertEmployee(Context context, Employee employee)
    {
        context.getContentResolver().insert(StatsProvider.BUILDER_CONTENT_URI, employee.getContentValues());
        employee.stopRevenue();
    }

    private void createScoreTable(Context context)
    {
        // Uses the one-argument Score constructor, without a bus, because only its ContentValues
        // are needed.
        context.getContentResolver().insert(StatsProvider.SCORE_CONTENT_URI, new Score(context).getContentValues());
    }

    private void createUpgrades(Context context)
    {
          UpgradeFactory upgradeFactory = new UpgradeFactory(context);

        /* create upgrades */
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5).getContentValues());
        // Same descending order as the builders, pairing with the prepend in getUpgrades.
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1).getContentValues());

    }
}
