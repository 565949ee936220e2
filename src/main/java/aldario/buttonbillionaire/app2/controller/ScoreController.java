/*
 * Keeps the player's Score, taken from the first stored score row or created new, and publishes it
 * on the application bus. From construction, a Handler loop posts UpdatePointsEvent once a second.
 * A click posts ButtonClickedEvent, and each SendPointsEvent adds its points, which purchases make
 * negative. After every points change it checks the next threshold in point_increments and may
 * post one LeaderBoardEvent with the total time. Total time is a captured base plus the elapsed ms
 * the caller passes to addTime.
 */
package aldario.buttonbillionaire.app2.controller;

import android.content.Context;
import android.os.Handler;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app2.event.ButtonClickedEvent;
import aldario.buttonbillionaire.app2.event.LeaderBoardEvent;
import aldario.buttonbillionaire.app2.event.SendPointsEvent;
import aldario.buttonbillionaire.app2.event.UpdatePointsEvent;
import aldario.buttonbillionaire.app2.player.Score;

public class ScoreController
{
    private Score score;
    private int[]     pointsIncrementArray;
    private Bus       bus;
    private Context   context;
    private long startingTime     = 0;
    private int  pointsIncrementIndex = 0;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;
    /**
     * Created without a Looper argument, so the loop runs on the looper of the thread that builds
     * this controller, and that thread must have one.
     */
    private       Handler  handler         = new Handler();
    private final Runnable revenueRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if(bus != null)
            {
                bus.post(new UpdatePointsEvent(score.getPoints()));
            }
            // Reposting itself turns one run call into an UpdatePointsEvent every 1000 ms, until
            // stopUpdates removes it.
            handler.postDelayed(this, 1000);
        }

    };

    @Subscribe
    public void onSendRevenueEvent(SendPointsEvent sendRevenueEvent)
    {
        score.addPoints(sendRevenueEvent.getPoints());
        postScoreToLeaderBoard();
    }

    public ScoreController(Context context)
    {
        this.context = context;
        bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
        bus.register(this);
        pointsIncrementArray = context.getResources().getIntArray(R.array.point_increments);
        buttonBillionaireContentManager= new ButtonBillionaireContentManager(context);
        if (!buttonBillionaireContentManager.getScores().isEmpty())
            score = buttonBillionaireContentManager.getScores().get(0);
        else
            score = new Score(context,bus);

        // Runs the loop once right away, posting the current points before the first one-second
        // delay.
        revenueRunnable.run();
    }

    public void onButtonClicked()
    {
        score.addButtonPress();
        bus.post(new ButtonClickedEvent(getTotalClicks(), getPoints(), getMultipler()));
    }

    /**
     * Ends the one-second points update; the activity calls this when it is destroyed.
     */
    public void stopUpdates()
    {
        handler.removeCallbacks(revenueRunnable);
    }

    public int getTotalClicks()
    {
        return score.getTotalClicks();
    }

    public double getMultipler()
    {
        return score.getMultiplier();
    }

    public double getPoints()
    {
        return score.getPoints();
    }

    public void saveScoreData()
    {
        buttonBillionaireContentManager.updateScore(score);
    }

    public long getTime()
    {
        return score.getTotalTime();
    }

    /*
       adds the elapsed ms to the stored starting time and sets it as the total time
        */
    public void addTime(long ms)
    {
        // A zero startingTime means no base is held yet, so the stored total is captured once.
        // With a base of 60000, addTime(5000) gives 65000 and a later addTime(7000) gives 67000,
        // so ms must be the time elapsed since the base, not a step.
        if(startingTime == 0)
            startingTime = score.getTotalTime();

        long totalTime = ms + startingTime;
        score.setTotalTime(totalTime);

    }

    public void timeIsDirty()
    {
        startingTime = 0;
    }
    public void resetTimer()
    {
        // Replaces the score with the stored row, dropping unsaved changes; startingTime and the
        // threshold index are left as they are.
        if (!buttonBillionaireContentManager.getScores().isEmpty())
            score = buttonBillionaireContentManager.getScores().get(0);
        else
            score = new Score(context,bus);
    }
    private  void postScoreToLeaderBoard()
    {
      // At most one threshold is passed per call. With increments 1000 and 5000 and points jumping
      // to 6000, this call posts the leaderboard id at index 0 and the next points change posts
      // index 1. The index starts at 0 in every new controller, and leader_board_ids is read at
      // the same index.
      if(pointsIncrementIndex < pointsIncrementArray.length && score.getPoints() >= pointsIncrementArray[pointsIncrementIndex])
      {
        bus.post(new LeaderBoardEvent(score.getTotalTime(),context.getResources().getStringArray(R.array.leader_board_ids)[pointsIncrementIndex]));
          pointsIncrementIndex++;
      }
    }
}
