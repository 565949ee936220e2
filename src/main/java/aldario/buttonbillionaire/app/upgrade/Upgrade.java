/*
 * Holds one purchasable productivity upgrade and its progression. purchase raises the level, cost
 * and boost together and rebuilds the description from the new boost. getContentValues packs the
 * current state into column-keyed values, storing the type as its ordinal so that
 * UpgradeEnum.getUpgradeType can map it back.
 */
package aldario.buttonbillionaire.app.upgrade;

import android.content.ContentValues;

import java.text.NumberFormat;

public class Upgrade
{
    private String title;
    private String description;
    private int level, cost;
    private long id;
    private double boost;
    private UpgradeEnum.UPGRADE_TYPE type;


    public Upgrade(String title, int level, int cost, double boost, String description, UpgradeEnum.UPGRADE_TYPE type) {
        this.title = title;
        this.level = level;
        this.cost = cost;
        this.boost = boost;
        this.description = description;
        this.type = type;
    }
    
    public void purchase() {
    	level++;
    	// Cost grows to 3.5 times its old value, with the fractional part of cost*2.5 truncated:
    	// 1000 becomes 2500 + 1000 = 3500.
    	cost = (int)(cost*2.5) + cost;
    	// Multiplies the current boost rather than the starting one, so boosts compound: 0.30
    	// becomes 0.60 at level 2 and 1.80 at level 3.
    	boost = level*boost;
    	
    	// The currency format follows the device's default locale, so 0.60 shows as $0.60 under a
    	// US locale.
    	NumberFormat nf = NumberFormat.getCurrencyInstance();
        String boostString = nf.format(boost);
        String character = "";
    	// A null type throws NullPointerException here, after level, cost and boost have already
    	// changed.
    	switch(type) {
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
		default:
			break;           
    	}
    	
        description = "Increase your " + character +" productivity to " + boostString + " per second";
    }
    
    

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public double getBoost() {
        return boost;
    }

    public void setBoost(double boost) {
        this.boost = boost;
    }

    public ContentValues getContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("cost", cost);
        cv.put("description", description);
        cv.put("level", level);
        cv.put("boost", boost);
        cv.put("type", type.ordinal());

        return cv;
    }

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public UpgradeEnum.UPGRADE_TYPE getType() {
		return type;
	}

	public void setType(UpgradeEnum.UPGRADE_TYPE type) {
		this.type = type;
	}
}
