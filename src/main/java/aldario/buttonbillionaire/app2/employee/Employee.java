/*
 * Models one employee tier that earns passive points: a Handler loop posts a SendPointsEvent worth
 * count times multiplier every second. purchase raises the count and compounds the cost.
 * checkAchievements tests the count against limits read from a shared integer array resource.
 * getContentValues flattens the state into named columns. The loop keeps the object referenced
 * until stopRevenue removes it.
 */
package aldario.buttonbillionaire.app2.employee;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.event.SendPointsEvent;

/**
 * One kind of employee: its count, cost and payout. From construction until stopRevenue it posts
 * revenue to the bus once a second.
 */
public class Employee {

    private final Bus bus;
    private EmployeeEnum.EMPLOYEE_TYPE type;
    private String title;
    private int totalCount;
    private int achievementArrayId;
    private int[] achievementLimits;
    /**
     * Position in achievementLimits of the limit to test; checkAchievements reads it but never
     * moves it, so callers advance it with setAchievementLimitIndex.
     */
    private int achievementLimitIndex = 0;
    private double multiplier;
    private int level;
    private double cost;
    private int characterResourceId;
    private int characterBoughtResoureceId;
    private Context context;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so an Employee must be
     * built on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    //Runnable that sends the revenue every second
    private Runnable revenueRunnable = new Runnable() {
        @Override
        public void run() {
            if(bus != null) {
                sendRevenue();
            }
            // Reschedules itself even when bus is null, so the loop runs until stopRevenue
            // removes the callback.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The multiplier stays 0.0 here, so revenue is zero until setMultiplier is called; title, type
     * and image ids are also left unset.
     */
    public Employee(Context context, Bus bus) {
        this.bus = bus;
        this.context = context;
        setTotalCount(0);
        setLevel(0);
        cost = 5;
        achievementLimits = context.getResources().getIntArray(R.array.employee_achievement_requirements);
        handler.post(revenueRunnable);
    }

    public Employee(Context context, Bus bus, String title, int totalCount, int level, double cost, double mult,
                    EmployeeEnum.EMPLOYEE_TYPE type, int characterNormalId, int characterImageBoughtId,
                    int achievementArrayId) {
        this.bus = bus;
        this.title = title;
        setTotalCount(totalCount);
        setLevel(level);
        this.cost = cost;
        achievementLimits = context.getResources().getIntArray(R.array.employee_achievement_requirements);
        // post only queues the first run, so the assignments below are done before sendRevenue
        // first reads the multiplier, provided construction runs on the Handler's thread.
        handler.post(revenueRunnable);
        this.multiplier = mult;
        this.type = type;
        this.characterResourceId = characterNormalId;
        this.characterBoughtResoureceId = characterImageBoughtId;
        this.achievementArrayId = achievementArrayId;
    }

    /**
     * Example: 3 employees with multiplier 0.2 post 0.6 points per tick.
     */
    private void sendRevenue() {
        //calculate the revenue being send
        double value = getTotalCount() * this.multiplier;
        //Post the event
        bus.post(new SendPointsEvent(value));
    }

    /**
     * Ends the revenue loop, once the employee is no longer played.
     */
    public void stopRevenue() {
        handler.removeCallbacks(revenueRunnable);
    }

    /**
     * Cost rises by a fifth and compounds: 5 becomes 6, then 7.2, then 8.64.
     */
    public void purchase() {
        totalCount++;
        cost += cost * 0.2;
    }

    //Do we already have enough employees for the next achievement
    public boolean checkAchievements() {
        // Any multiple of the current limit passes, not only the limit itself: with a limit of 10,
        // counts 0, 10 and 20 return true and 25 returns false. Past the array's end it returns
        // false.
        if(achievementLimitIndex < achievementLimits.length && getTotalCount() % achievementLimits[achievementLimitIndex] == 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getCost() {
        return cost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAchievementArrayId() {
        return achievementArrayId;
    }

    public int getAchievementLimitIndex() {
        return achievementLimitIndex;
    }

    public void setAchievementLimitIndex(int achievementLimitIndex) {
        this.achievementLimitIndex = achievementLimitIndex;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public EmployeeEnum.EMPLOYEE_TYPE getType() {
        return type;
    }

    public void setType(EmployeeEnum.EMPLOYEE_TYPE type) {
        this.type = type;
    }

    public ContentValues getContentValues() {
        ContentValues newValues = new ContentValues();

        newValues.put("count", totalCount);
        newValues.put("cost", cost);
        newValues.put("multiplier", multiplier);
        newValues.put("level", level);
        newValues.put("title", title);
        // The type is stored as its ordinal, which EmployeeEnum.getType maps back for LEVEL_1 to
        // LEVEL_5.
        newValues.put("type", getType().ordinal());
        newValues.put("character_image_id", characterResourceId);
        newValues.put("character_bought_image_id", characterBoughtResoureceId);
        newValues.put("achievement_array_id", achievementArrayId);

        return newValues;
    }
}
