/*
 * Turns an achievement into a message and broadcasts it. onAchievementAccomplished looks up a
 * string-array resource, takes the entry at the given index, wraps it in an AchievementEvent and
 * posts that on the Otto bus given to the constructor, so every subscriber registered for that
 * event type receives the text.
 */
package aldario.buttonbillionaire.app2.player.achievement;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.otto.Bus;

public class MyAchievementController
{
    MyAchievement achievement;
    Bus mBus;
    Context mContext;

    public MyAchievementController(Context context, Bus bus)
    {
        mBus = bus;
        mContext = context;
        achievement = new MyAchievement();
    }

    public void onAchievementAccomplished(int messageArrayInt, int achievementIndex)
    {
        String achievementMessage;
        Resources resources = mContext.getResources();
        String[] achievementStrings = resources.getStringArray(messageArrayInt);
        // An index outside the array throws ArrayIndexOutOfBoundsException, and then nothing is
        // posted.
        achievementMessage = achievementStrings[achievementIndex];
        mBus.post(new AchievementEvent(achievementMessage));
    }

    public class AchievementEvent
    {
        private String mAchievementMessage;

        AchievementEvent(String achievementMessage)
        {
            setmAchievementMessage(achievementMessage);
        }

        public String getmAchievementMessage()
        {
            return mAchievementMessage;
        }

        public void setmAchievementMessage(String mAchievementMessage)
        {
            this.mAchievementMessage = mAchievementMessage;
        }
    }

}
