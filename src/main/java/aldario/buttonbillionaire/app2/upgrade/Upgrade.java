/*
 * Holds one upgrade's state and advances it on each purchase. purchase raises the level,
 * multiplies the cost by about 3.5 and scales boost by the new level, then rebuilds the
 * description from the boost, formatted as currency in the device locale. getContentValues writes
 * the fields under fixed keys and stores type as its ordinal, which UpgradeEnum.getUpgradeType
 * maps back; id is not written.
 */
package aldario.buttonbillionaire.app2.upgrade;

import android.content.ContentValues;

import java.text.NumberFormat;

public class Upgrade
{

    private long id;
    private String title;
    private int level;
    private int cost;
    private double boost;
    private String description;
    private UpgradeEnum.UPGRADE_TYPE type;

    public Upgrade(String title, int level, int cost, double boost, String description, UpgradeEnum.UPGRADE_TYPE upgradeType)
    {
        this.title = title;
        this.level = level;
        this.cost = cost;
        this.boost = boost;
        this.description = description;
        this.type = upgradeType;
    }

    public void purchase()
    {
        level++;
        // Only the 2.5 times part is truncated before cost is added, so 1000 becomes 3500 and then
        // 12250.
        cost = (int) (2.5 * cost) + cost;
        // Boost compounds on the stored value: starting at level 1 with 0.3, one purchase gives
        // level 2 and 0.6, and the next gives level 3 and 1.8.
        boost = level * boost; // increase productivity
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String fancyBoostText = formatter.format(boost);
        // The employee group whose productivity rises. A type with no case leaves it empty.
        String character = "";
        // Switching on a null type throws NullPointerException, so type must be set before
        // purchase is called.
        switch (type)
        {
            case PRODUCTIVITY_BUILDER_1:
                character = "Interns'";
                break;
            case PRODUCTIVITY_BUILDER_2:
                character = "College Hires'";
                break;
            case PRODUCTIVITY_BUILDER_3:
                character = "Senior Employees'";
                break;
            case PRODUCTIVITY_BUILDER_4:
                character = "Managers'";
                break;
            case PRODUCTIVITY_BUILDER_5:
                character = "Directors'";
                break;
        }
        description = "Increase your " + character + " productivity to " + fancyBoostText + " per second";
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String newDescription)
    {
        description = newDescription;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public int getCost()
    {
        return cost;
    }

    public void setCost(int cost)
    {
        this.cost = cost;
    }

    public double getBoost()
    {
        return boost;
    }

    public void setBoost(double boost)
    {
        this.boost = boost;
    }

    public ContentValues getContentValues()
    {
        final ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("cost", cost);
        values.put("description", description);
        values.put("level", level);
        values.put("boost", boost);
        // Because the type is stored as its ordinal, reordering UPGRADE_TYPE changes what values
        // already written will read back as.
        values.put("type", type.ordinal());
        return values;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public UpgradeEnum.UPGRADE_TYPE getType()
    {
        return type;
    }

    public void setType(UpgradeEnum.UPGRADE_TYPE upgradeType)
    {
        this.type = upgradeType;
    }
}
