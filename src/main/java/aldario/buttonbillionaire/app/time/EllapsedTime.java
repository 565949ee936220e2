/*
 * Measures play time in milliseconds as a stopwatch. start holds the wall-clock moment of the last
 * start or resume, or 0 while paused, and elapsed holds the time banked up to that moment.
 * startTimer resets the total and runs, pauseTimer banks the running span, and resumeTimer
 * continues from the banked total.
 */
package aldario.buttonbillionaire.app.time;

import java.util.concurrent.TimeUnit;

public class EllapsedTime
{

	public static final int MINUTE_MILLIS = 60000;
	private long start, elapsed;

	public long getTotalTime() {
		return getElapsed();
	}

	public String getTimeFormated()
	{
		return String.format("%d:%02d", getElapsedMinutes(), getElapsedSeconds());
	}

	private long getElapsed()
	{
		// While running, this is the banked time plus the current span: with 30000 banked and a
		// start 5000 ms ago, it gives 35000.
		return isRunning() ? elapsed + System.currentTimeMillis() - start : elapsed;
	}

	public boolean isRunning()
	{
		return start > 0;
	}

	public void pauseTimer()
	{
		elapsed = getElapsed();
		start = 0;

	}

	public void startTimer()
	{
		elapsed = 0;
		resumeTimer();
	}

	public void resumeTimer()
	{
		start = System.currentTimeMillis();
	}

	public int getElapsedMinutes()
	{
		// Reads the banked field, so the value changes only when pauseTimer or startTimer updates
		// it.
		return (int) (elapsed / MINUTE_MILLIS);
	}

	private int getElapsedSeconds()
	{
		return (int) ((elapsed % MINUTE_MILLIS) / 1000);
	}
	
	public static String getFormattedTime(long time)
	{
		String format = "%d:%d";
		// Pads the seconds by hand: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, which is
		// below 10, so the zero-padding pattern yields 2:05.
		if (TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)) < 10)
			format = "%d:0%d";
		return String.format(format,
			    TimeUnit.MILLISECONDS.toMinutes(time),
			    TimeUnit.MILLISECONDS.toSeconds(time) - 
			    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
			);
		
	}
}
