/*
 * Stand-in for Google Play Games, which no package registry serves. Unlocks and score submissions
 * go to the log (tag "Games"), so a run shows which achievement and which score went out.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    private static final String TAG = "Games";

    private Games() {
    }

    public static final class Achievements {

        private Achievements() {
        }

        /**
         * Ignores the client and only names an action, while the library's intent opens the
         * achievements screen.
         */
        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }

        public static void unlock(GoogleApiClient client, String id) {
            Log.i(TAG, "unlock " + id);
        }
    }

    public static final class Leaderboards {

        private Leaderboards() {
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Log.i(TAG, "submitScore " + leaderboardId + " " + score);
        }
    }
}
