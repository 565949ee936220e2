/*
 * Declares the read and update operations on builder, score and upgrade data that
 * ButtonBillionaireContentManager implements; its restartGame delete is not part of this contract.
 */
package aldario.buttonbillionaire.app2.database;

import java.util.ArrayList;

import aldario.buttonbillionaire.app2.employee.Employee;
import aldario.buttonbillionaire.app2.player.Score;
import aldario.buttonbillionaire.app2.upgrade.Upgrade;

public interface ContentManager
{
    public ArrayList<Employee> getBuilders();

    public void updateBuilder(Employee builder);

    public ArrayList<Score> getScores();

    public void updateScore(Score score);

    public ArrayList<Upgrade> getUpgrades();

    public void updateUpgrade(Upgrade upgrade);


}
