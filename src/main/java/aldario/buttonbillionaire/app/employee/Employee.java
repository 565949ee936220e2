/*
 * Models one employee tier whose revenue loop, started by either constructor, posts count times
 * multiplier points to the bus each second until stopRevenue is called. purchase raises the count
 * and compounds the cost. checkAchievements tests the count against the current limit from a
 * resource array, and the caller advances achievementLimitIndex. getContentValues flattens the
 * state into a database row.
 */
package aldario.buttonbillionaire.app.employee;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.event.SendPointsEvent;

/**
 * Holds one employee tier's count, cost and multiplier, and from construction until stopRevenue
 * posts that tier's revenue to the bus once a second.
 */
public class Employee {

    private final Bus bus;
    private Context context;
    private String title;
    private int totalCount;
    private int level;
    private double cost;
    private double multiplier;

    /**
     * Thresholds from employee_achievement_requirements, the same array for every tier;
     * achievementLimitIndex picks the current one and changes only through
     * setAchievementLimitIndex.
     */
    private int[] achievementLimits;
    private int achievementLimitIndex=0;

    private EmployeeEnum.EMPLOYEE_TYPE type;
    private int achievementArrayId;
    private int characterResourceId;
    private int characterBoughtResoureceId;

    /**
     * Created by a field initializer, which runs before either constructor body, so the
     * no-argument Handler binds to the Looper of the constructing thread, and that thread must
     * have one.
     */
    private Handler handler = new Handler();

    public Employee(Context context, Bus bus){

        this.bus = bus;
        this.context = context;

        setTotalCount(0);
        level=0;
        cost=5;

        achievementLimits = context.getResources().getIntArray(R.array.employee_achievement_requirements);

        // Posting queues the first tick instead of running it now. In this constructor multiplier
        // stays 0, so ticks post 0 points until setMultiplier is called.
        handler.post(revenueRunnable);
    }

    public Employee(Context context, Bus bus, String title,int totalCount, int level, double cost, double multiplier, EmployeeEnum.EMPLOYEE_TYPE type, int characterNormalResourceId, int characterBoughtResourceId, int achievmentArrayId){

        this.bus = bus;

        this.title = title;
        setTotalCount(totalCount);
        this.level=level;
        this.cost=cost;

        achievementLimits = context.getResources().getIntArray(R.array.employee_achievement_requirements);

        //start sending revenue every second
        handler.post(revenueRunnable);

        // Setting this after the post still works, because the queued tick reads multiplier only
        // when it runs.
        this.multiplier=multiplier;

        this.type=type;
        this.characterResourceId=characterNormalResourceId;
        this.characterBoughtResoureceId=characterBoughtResourceId;

        this.achievementArrayId=achievmentArrayId;

    }

    private void sendRevenue() {
        // For example, 10 employees at multiplier 0.2 post 2.0 points per tick.
        double points = getTotalCount()*multiplier;
        bus.post(new SendPointsEvent(points));
    }

    // posts this employee's revenue and reschedules itself
    private Runnable revenueRunnable = new Runnable() {
        public void run() {
            // The tick is rescheduled even when the bus is null, so the loop keeps running until
            // stopRevenue removes the callback.
            if(bus!=null){
                sendRevenue();
            }
            handler.postDelayed(this, 1000);     //1000 is one second
        }
    };


    /**
     * Ends the revenue loop, once the employee is no longer played.
     */
    public void stopRevenue(){
        handler.removeCallbacks(revenueRunnable);
    }

    public void purchase(){

        totalCount++;
        // Cost grows by 20% per purchase and compounds: 5 becomes 6, then 7.2, then 8.64.
        cost=cost+(cost*.2);

    }

    public boolean checkAchievements(){

        if(achievementLimitIndex< achievementLimits.length){
            //achievements to check
            int count =  getTotalCount();
            int achieveNo = achievementLimits[achievementLimitIndex];

            // True when the count is an exact multiple of the current limit: with limit 25, counts
            // 25 and 50 pass, 30 fails, and a count of 0 also passes. Once the index is past the
            // last limit, the method always returns false.
            if(count % achieveNo==0){
                return true;
            }else{
                return false;
            }

        }else{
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

    public int getAchievementArrayId(){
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

    public ContentValues getContentValues(){
        ContentValues values = new ContentValues();

        values.put("count", totalCount);
        values.put("cost", cost);
        values.put("multiplier", multiplier);
        values.put("level", level);
        values.put("title", title);
        // The tier is stored by ordinal, and EmployeeEnum.getType turns ordinals 0 to 4 back into
        // a type.
        values.put("type", getType().ordinal());

        values.put("character_image_id", characterResourceId);
        values.put("character_bought_image_id", characterBoughtResoureceId);

        values.put("achievement_array_id", achievementArrayId);

        return values;
    }

}
