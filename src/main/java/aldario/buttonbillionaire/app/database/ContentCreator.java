/*
 * Seeds the three provider tables with starting rows whenever they are empty. createContent checks
 * each URI with a one-column query and inserts defaults only when that query returns zero rows:
 * five employees from EmployeeFactory, one Score row, and five upgrades from UpgradeFactory. Each
 * table is checked on its own, so only the empty ones get filled, and a table that already has
 * rows is left unchanged, so calling it again adds nothing. Rows go in from level 5 down to level
 * 1.
 */
package aldario.buttonbillionaire.app.database;

import android.content.Context;
import android.database.Cursor;

import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

import aldario.buttonbillionaire.app.employee.Employee;
import aldario.buttonbillionaire.app.employee.EmployeeEnum;
import aldario.buttonbillionaire.app.employee.EmployeeFactory;
import aldario.buttonbillionaire.app.player.Score;
import aldario.buttonbillionaire.app.upgrade.UpgradeEnum;
import aldario.buttonbillionaire.app.upgrade.UpgradeFactory;

public class ContentCreator {

    public void createContent(Context context) {
        // Asks for a single column because only the row count matters here.
        Cursor cursor = context.getContentResolver().query(
                StatsProvider.BUILDER_CONTENT_URI,
                new String[]{"title"},
                null,
                null,
                null);

        if (cursor.getCount() == 0) {
            createCharacters(context);
        }
        // Closed before the next query; the count has already been read.
        cursor.close();

        Cursor scoreCursor = context.getContentResolver().query(
                StatsProvider.SCORE_CONTENT_URI,
                new String[]{"points"},
                null,
                null,
                null);

        if (scoreCursor.getCount() == 0) {
            createScoreTable(context);
        }
        scoreCursor.close();

        Cursor upgradeCursor = context.getContentResolver().query(
                StatsProvider.UPGRADE_CONTENT_URI,
                new String[]{"title"},
                null,
                null,
                null);

        if (upgradeCursor.getCount() == 0) {
            createUpgrades(context);
        }
        upgradeCursor.close();


    }

    private void createCharacters(Context context) {
        EmployeeFactory employeeFactory = new EmployeeFactory(context);

        // Inserted highest level first; getBuilders puts each row it reads at the front of its
        // list, so this order comes back reversed when the provider keeps insertion order.
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_5));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_4));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_3));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_2));
        insertEmployee(context, employeeFactory.createEmployee(EmployeeEnum.EMPLOYEE_TYPE.LEVEL_1));

    }

    /**
     * Inserts a seeded employee's row. The employee itself is not played, so its revenue loop is
     * stopped.
     */
    private void insertEmployee(Context context, Employee employee) {
        context.getContentResolver().insert(StatsProvider.BUILDER_CONTENT_URI, employee.getContentValues());
        // Nothing holds this Employee after the method returns; its values survive only in the
        // inserted row.
        employee.stopRevenue();
    }

    private void createScoreTable(Context context) {

        // Built without the application bus that getScores passes, because only its ContentValues
        // are used, as the single score row.
        Score score = new Score(context);

        context.getContentResolver().insert(StatsProvider.SCORE_CONTENT_URI, score.getContentValues());
    }

    private void createUpgrades(Context context) {
        UpgradeFactory upgradeFactory = new UpgradeFactory(context);

        // Same highest-first order as the employees, which getUpgrades reverses in the same way.
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_5).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_4).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_3).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_2).getContentValues());
        context.getContentResolver().insert(StatsProvider.UPGRADE_CONTENT_URI, upgradeFactory.createUpgrade(UpgradeEnum.UPGRADE_TYPE.PRODUCTIVITY_BUILDER_1).getContentValues());
    }
}
