package aldario.buttonbillionaire.app.database;

import java.util.ArrayList;

import aldario.buttonbillionaire.app.employee.Employee;
import aldario.buttonbillionaire.app.player.Score;
import aldario.buttonbillionaire.app.upgrade.Upgrade;

/**
 * Storage of builders, scores and upgrades, independent of how they are persisted.
 */
public interface ContentManager {

    /**
     * Gets all the Builders from the database
     * @return ArrayList<Employee> grabbed from the database table
     */
    public ArrayList<Employee> getBuilders();

    /**
     * Updates the employee stored in the DB
     * @param employee updated employee data to end up in the database
     */
    public void updateBuilder(Employee employee);

    /**
     * Gets the user's scores from the database
     * @return Returns ArrayList<Score>
     */
    public ArrayList<Score> getScores();

    /**
     * Updates the scores of the user
     * @param score - updated Score
     */
    public void updateScore(Score score);

    /**
     * Gets all the upgrades from the database.
     */
    public ArrayList<Upgrade> getUpgrades();

    /**
     * Updates the stored upgrade of the same type as the given one.
     */
    public void updateUpgrade(Upgrade upgrade);

}
