/*
 * Keeps one score in memory: the constructor starts it from DatabaseStaticClass's values with zero
 * time, addButtonPress and addPoints change it during play, setters load stored values, and
 * getContentValues gives the row to write. Play time here changes only through setTotalTime.
 */
package aldario.buttonbillionaire.app2.player;

import android.content.ContentValues;
import android.content.Context;

import com.squareup.otto.Bus;

import aldario.buttonbillionaire.app2.database.DatabaseStaticClass;

/**
 * The player's score row: clicks, points, multiplier and total play time in ms.
 */
public class Score
{
    /**
     * Zero until setId supplies the row id.
     */
    private long id;
    private int totalClicks;
    private double points;
    private double multiplier;
    private long totalTime;

    public Score(Context context)
    {
        totalClicks = DatabaseStaticClass.CLICKS;
        points = DatabaseStaticClass.DOLLARS;
        multiplier = DatabaseStaticClass.MULTIPLIER;
        totalTime = 0;
    }

    public Score(Context context, Bus bus)
    {
        this(context);
    }

    /**
     * One tap: one more click, and the multiplier added to the points.
     */
    public void addButtonPress()
    {
        // totalClicks is an int, so a tap at Integer.MAX_VALUE wraps it to Integer.MIN_VALUE.
        totalClicks++;
        // Multiplier 3 and 7 points give 10 points after one tap.
        points += multiplier;
    }

    /**
     * Negative points are a purchase.
     */
    public void addPoints(double points)
    {
        // No bound applies: 4 points plus -6 leaves -2.
        this.points += points;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public int getTotalClicks()
    {
        return totalClicks;
    }

    public void setTotalClicks(int totalClicks)
    {
        this.totalClicks = totalClicks;
    }

    public double getPoints()
    {
        return points;
    }

    public void setPoints(double points)
    {
        this.points = points;
    }

    public double getMultiplier()
    {
        return multiplier;
    }

    public void setMultiplier(double multiplier)
    {
        this.multiplier = multiplier;
    }

    public long getTotalTime()
    {
        return totalTime;
    }

    public void setTotalTime(long totalTime)
    {
        this.totalTime = totalTime;
    }

    /**
     * Keys are the score table's columns. The id is left out: updates match on it, and an insert
     * lets SQLite give it.
     */
    public ContentValues getContentValues()
    {
        ContentValues values = new ContentValues();
        // put keeps each type: int clicks, double points and multiplier, long time.
        values.put("clicks", totalClicks);
        values.put("points", points);
        values.put("multiplier", multiplier);
        values.put("time", totalTime);
        return values;
    }
}
