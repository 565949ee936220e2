/*
 * Holds an employee's name, cost, count, level, multiplier and achievement list as plain fields.
 * levelUp and createAchievements have empty bodies, and buy always returns false.
 */
package aldario.buttonbillionaire.app2.employee;

import java.util.ArrayList;

import aldario.buttonbillionaire.app2.player.achievement.MyAchievement;

public class EmployeeAbstract {

    //********************************* EMPLOYEE VARIABLES
    public String mName;

    public int mCost;

    public int mCount;
    private int mLevel;
    public double mMultiplier;

    public ArrayList<MyAchievement> achievementArrayList;

    public int getmLevel() {
        return mLevel;
    }

    public void setmLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    //Game related functions
    public void levelUp() {

    }

    public boolean buy() {
        return false;
    }

    public void createAchievements() {

    }
}
