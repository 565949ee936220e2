/*
 * Turns an achievement into a message and announces it. onAchievementAccomplished reads one entry
 * of a string-array resource through the stored Context. It wraps that text in an AchievementEvent
 * and posts it on the Otto bus given to the constructor, so every registered subscriber receives
 * it.
 */
package aldario.buttonbillionaire.app.player.achievement;

import android.content.Context;

import com.squareup.otto.Bus;

public class MyAchievementController
{
	Context mContext;
	MyAchievement achievement;

	Bus mBus;

	/**
	 * This is a non-static inner class, so each instance is created through a controller instance.
	 */
	public class AchievementEvent
	{
		private String mAchievementMessage;

		AchievementEvent(String achievementMessage)
		{
			setmAchievementMessage(achievementMessage);
		}

		/**
		 * @return the mAchievementMessage
		 */
		public String getmAchievementMessage()
		{
			return mAchievementMessage;
		}

		/**
		 * @param mAchievementMessage
		 *            the mAchievementMessage to set
		 */
		public void setmAchievementMessage(String mAchievementMessage)
		{
			this.mAchievementMessage = mAchievementMessage;
		}

	}

	public MyAchievementController(Context context, Bus bus)
	{
		mBus = bus;
		mContext = context;
		achievement = new MyAchievement();
	}

	public void onAchievementAccomplished(int messageArrayInt, int achievementIndex)
	{
		// The index must lie inside the array, or the array access throws before anything is
		// posted.
		String achievementText = mContext.getResources().getStringArray(messageArrayInt)[achievementIndex];
		mBus.post(new AchievementEvent(achievementText));
	}
}
