/*
 * Keeps one GoogleApiClient for an activity: setup stores the listener and builds the client,
 * onStart and an OK result from the sign-in activity call connect, and onStop disconnects. connect
 * tells the listener the outcome by reading isConnected straight after connecting. setup must run
 * before the other methods, which use the client and listener it sets.
 */
package aldario.buttonbillionaire.app2.gameutil;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Signs the player in to the games service: builds the API client, connects it while the activity
 * is started and takes the result of a sign-in activity.
 */
public class GameHelper
{
    /**
     * Told how each sign-in attempt ended.
     */
    public interface GameHelperListener
    {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    // Request code of the sign-in activity whose result comes back through onActivityResult.
    public static final int RC_RESOLVE = 9001;

    private Activity activity;
    private GoogleApiClient googleApiClient;
    private GameHelperListener listener;

    public GameHelper(Activity activity, int clients)
    {
        this.activity = activity;
    }

    /**
     * Builds the games client. Must run before onStart.
     */
    public void setup(GameHelperListener listener)
    {
        this.listener = listener;
        googleApiClient = new GoogleApiClient.Builder(activity).build();
    }

    public GoogleApiClient getApiClient()
    {
        return googleApiClient;
    }

    public void onStart(Activity activity)
    {
        connect();
    }

    public void onStop()
    {
        // onStop then onStart reconnects, so the pair can repeat across the activity's lifecycle.
        googleApiClient.disconnect();
    }

    /**
     * A sign-in activity that ended well connects again; any other ending is a failed sign-in.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent)
    {
        if (requestCode != RC_RESOLVE)
        {
            // Other request codes leave without any callback.
            return;
        }
        if (responseCode == Activity.RESULT_OK)
        {
            connect();
        }
        else
        {
            // Cancelling, or any code other than RESULT_OK, counts as a failed sign-in.
            listener.onSignInFailed();
        }
    }

    private void connect()
    {
        // The state is read right after connect() with no wait, and exactly one of the two
        // callbacks runs.
        googleApiClient.connect();
        if (googleApiClient.isConnected())
        {
            listener.onSignInSucceeded();
        }
        else
        {
            listener.onSignInFailed();
        }
    }
}
