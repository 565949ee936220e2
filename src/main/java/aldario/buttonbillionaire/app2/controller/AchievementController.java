/*
 * Forwards achievement and leaderboard events from the application's Otto bus to Google Play Games
 * through the GoogleApiClient passed in. The constructor registers the object on the bus, so both
 * handlers receive events as soon as it returns. Each handler first checks that the client is
 * connected and otherwise does nothing, so an event posted while disconnected is dropped rather
 * than kept for later.
 */
package aldario.buttonbillionaire.app2.controller;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.database.ButtonBillionaireContentManager;
import aldario.buttonbillionaire.app2.event.AchievementEvent;
import aldario.buttonbillionaire.app2.event.LeaderBoardEvent;

public class AchievementController
{
    private final Bus  bus;
    private ButtonBillionaireContentManager buttonBillionaireContentManager;
    private GoogleApiClient googleApiClient;
    private Context context;

    public AchievementController(Context context, GoogleApiClient googleApiClient)
    {
        this.context = context;
        bus = ((ButtonBillionaireApplication)context.getApplicationContext()).getApplicationBus();
        bus.register(this);
        buttonBillionaireContentManager = new ButtonBillionaireContentManager(context);
        this.googleApiClient = googleApiClient;
    }

    @Subscribe
    public void getAchievement(AchievementEvent achievementEvent)
    {
       if(googleApiClient.isConnected())
       {
           Games.Achievements.getAchievementsIntent(googleApiClient);
           // The achievement id is the string at the event's index in the string-array resource
           // the event names, so index 2 picks the third entry; an index past the array's end
           // throws ArrayIndexOutOfBoundsException.
           Games.Achievements.unlock(googleApiClient,context.getResources().getStringArray(achievementEvent.getAchievementKeyArrayId())[achievementEvent.getIndex()]);
       }
    }

    @Subscribe
    public void sendTimeToLeaderboard(LeaderBoardEvent leaderBoardEvent)
    {
        // The event's time is submitted as the score value for the leaderboard id the event
        // carries.
        if(googleApiClient.isConnected())
          Games.Leaderboards.submitScore(googleApiClient,leaderBoardEvent.getLeaderBoardId(), leaderBoardEvent.getTime());
    }

}
