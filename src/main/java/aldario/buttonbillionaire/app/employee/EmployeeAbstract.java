/*
 * Base holder for an employee's cost, level, multiplier, name, count and achievement list; buy
 * always returns false, and levelUp and createAchievements do nothing here.
 */
package aldario.buttonbillionaire.app.employee;

import java.util.ArrayList;

import aldario.buttonbillionaire.app.player.achievement.MyAchievement;

public class EmployeeAbstract {
	
	public  int mCost = 0;
	public ArrayList<MyAchievement> achievementArrayList;

	private int mLevel;
	public double mMultiplier;
	public String mName;
	public int mCount;
	
	public boolean buy(){
		return false;
	}
	public void levelUp(){
		
	}
	public void createAchievements(){}

	public int getmLevel() {
		return mLevel;
	}

	public void setmLevel(int mLevel) {
		this.mLevel = mLevel;
	}
	
}
