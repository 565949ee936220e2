package aldario.buttonbillionaire.app2.time;

import java.util.concurrent.TimeUnit;

public class TimeController
{
    public static final int MINUTE_MILLIS = 1000 * 60;
    private long start;
    private long elapsed;

    public long getTotalTime()
    {
        return getElapsed();
    }

    public void setTotalTime(long currentTime)
    {
    }

    public String getTimeFormated()
    {
        return String.format("%d:%02d", getElapsedMinutes(), getElapsedSeconds());
    }

    private long getElapsed()
    {
        // A start of zero means stopped, so while paused this is the time kept at the pause.
        return isRunning() ? elapsed + System.currentTimeMillis() - start : elapsed;
    }

    public boolean isRunning()
    {
        return start > 0;
    }

    public void pauseTimer()
    {
        // Elapsed is read before start is cleared, because getElapsed adds the running time only
        // while start is set.
        elapsed = getElapsed();
        start = 0;
    }

    public void startTimer()
    {
        start = System.currentTimeMillis();
        elapsed = 0;
    }

    public void resumeTimer()
    {
        start = System.currentTimeMillis();
    }

    /**
     * Minutes and seconds use the stored elapsed value, which only pauseTimer and startTimer
     * update.
     */
    public int getElapsedMinutes()
    {
        return (int) (elapsed / MINUTE_MILLIS);
    }

    private int getElapsedSeconds()
    {
        // Seconds within the current minute, e.g. 125000 ms gives 5.
        return (int) (elapsed % MINUTE_MILLIS / 1000);
    }

    public static String getFormattedTime(long millis)
    {
        String format = "%d:%d";
        // Seconds below 10 get a leading zero, e.g. 65000 ms gives 65 - 60 = 5 and formats as
        // "1:05".
        if (TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)) < 10)
        {
            format = "%d:0%d";
        }


        return String.format(format,
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }
}
