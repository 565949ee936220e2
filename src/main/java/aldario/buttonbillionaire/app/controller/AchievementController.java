/*
 * Listens on the application's Otto bus and forwards game events to Google Play Games: achievement
 * events unlock an achievement, and leaderboard events submit a score. Both handlers do nothing
 * while the GoogleApiClient is not connected, so events posted then are dropped. The constructor's
 * bus registration is what lets the @Subscribe methods receive events.
 */
package aldario.buttonbillionaire.app.controller;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app.event.AchievementEvent;
import aldario.buttonbillionaire.app.event.LeaderBoardEvent;

/**
 * Controls/updates the achievements of the player.
 */
public class AchievementController {

    private Context context;
    private final Bus bus;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;
    private GoogleApiClient googleApiClient;

    public AchievementController(Context context, GoogleApiClient googleApiClient){
        this.context = context;
        this.bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        this.bus.register(this);
        buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);
        this.googleApiClient = googleApiClient;
    }

    @Subscribe
    public void getAchievement(AchievementEvent event){
        if(googleApiClient.isConnected()) {
            Games.Achievements.getAchievementsIntent(googleApiClient);
            // The achievement id comes from the string array resource named by the event, at the
            // event's index; index 2 picks the array's third entry.
            Games.Achievements.unlock(googleApiClient, context.getResources().getStringArray(event.getAchievementKeyArrayId())[event.getIndex()]);
        }
    }

    @Subscribe
    public void sendTimeToLeaderboard(LeaderBoardEvent event){
        if(googleApiClient.isConnected()) {
            // The event's time is submitted as the score to the leaderboard id carried by the
            // event.
            Games.Leaderboards.submitScore(googleApiClient, event.getLeaderBoardId(), event.getTime());
        }
    }
}
