/*
 * Owns the player's Score, taken as the first stored score or created fresh, and keeps it in step
 * with the game through the application bus. A Handler runnable started in the constructor posts
 * the current points every second until stopUpdates is called. A SendPointsEvent adds or deducts
 * points and may submit the play time to the next leaderboard threshold. The activity drives
 * clicks, elapsed time and saving through onButtonClicked, addTime and saveScoreData.
 */
package aldario.buttonbillionaire.app.controller;

import android.content.Context;
import android.os.Handler;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app.event.ButtonClickedEvent;
import aldario.buttonbillionaire.app.event.LeaderBoardEvent;
import aldario.buttonbillionaire.app.event.SendPointsEvent;
import aldario.buttonbillionaire.app.event.UpdatePointsEvent;
import aldario.buttonbillionaire.app.player.Score;

/**
 *
 * Updates/controls the characteristics of the players score and player stats
 * Keeps them in the sync with the game
 */
public class ScoreController {

    private Score score;
    private Handler handler;
    private Runnable revenueRunnable;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;
    /**
     * pointsIncrementIndex is the next entry of point_increments still to be reached, and also
     * picks the matching leader_board_ids entry.
     */
    private int pointsIncrementIndex, pointsIncrementArray[];
    private Bus bus;
    /**
     * A startingTime of 0 means addTime hasn't been called yet; lastTime is the previous game time
     * passed to addTime.
     */
    private long startingTime;
    private long lastTime;
    private Context context;

    public ScoreController(Context context){
        this.context = context;
        this.startingTime = 0;
        this.lastTime = 0;
        this.pointsIncrementIndex = 0;
        // Handler() binds to the constructing thread's Looper, so the runnable's posts and repeats
        // run on that thread.
        this.handler = new Handler();
        // Posts the current points and reschedules itself every 1000 ms, so it repeats until
        // stopUpdates removes it.
        this.revenueRunnable = new Runnable() {
            @Override
            public void run() {
                if(bus != null) {
                    bus.post(new UpdatePointsEvent(score.getPoints()));
                }
                handler.postDelayed(this, 1000);
            }
        };
        bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        bus.register(this);
        pointsIncrementArray = context.getResources().getIntArray(R.array.point_increments);
        buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);
        if(!buttonBillionaireContentManager.getScores().isEmpty()) {
            score = buttonBillionaireContentManager.getScores().get(0);
        }
        else{
            score = new Score(context, bus);
        }
        // The first run happens only here, after the bus and score are set, and it schedules every
        // later repeat.
        revenueRunnable.run();
    }


    public void onButtonClicked(){
        score.addButtonPress();
        // Posted after the press is counted, so listeners see the updated totals.
        bus.post(new ButtonClickedEvent(getTotalClicks(), getPoints(), getMultipler()));
    }

    @Subscribe
    public void onSendRevenueEvent(SendPointsEvent sendRevenueEvent){
        // Points can be negative; a purchase of 50 arrives as -50 and lowers the score.
        score.addPoints(sendRevenueEvent.getPoints());
        postScoreToLeaderBoard();
    }

    /**
     * Ends the one-second points update; the activity calls this when it is destroyed.
     */
    public void stopUpdates(){
        handler.removeCallbacks(revenueRunnable);
    }

    public int getTotalClicks(){
       return score.getTotalClicks();
    }

    public double getMultipler(){
        return score.getMultiplier();
    }

    public double getPoints(){
        return score.getPoints();
    }

    public void saveScoreData(){
        buttonBillionaireContentManager.updateScore(score);
    }

    public long getTime(){
        return score.getTotalTime();
    }

    public void addTime(long currentGameTime){
        // The first call only records a start. Calls with 1000, 1600 and 2100 add 600, then 500,
        // to the score's total time.
        if(startingTime == 0){
            startingTime = currentGameTime;
            lastTime = startingTime;
        }else{
            long ellapsedTime = currentGameTime - lastTime;
            score.addTime(ellapsedTime);
            lastTime = currentGameTime;
        }
    }

    private void postScoreToLeaderBoard(){
        // At most one threshold is passed per event. If the array held 100 and 1000 and points
        // jumped from 0 to 1500, this event submits to the first board and a later event submits
        // to the second.
        if(pointsIncrementIndex < pointsIncrementArray.length && score.getPoints() >= pointsIncrementArray[pointsIncrementIndex]) {
            // The total play time, not the points, goes to the leaderboard at the same index as
            // the threshold just reached.
            bus.post(new LeaderBoardEvent(score.getTotalTime(), context.getResources().getStringArray(R.array.leader_board_ids)[pointsIncrementIndex]));
            pointsIncrementIndex += 1;
        }
    }
}
