/*
 * Shows an upgrade's title, description, level and cost, plus an image that depends on the level,
 * and greys the text out once the upgrade is maxed. setLevel stores the level and, if setType has
 * already run, loads the picture: it finds a string array named from the type's position, takes
 * the drawable name at index level minus one, and loads it with Picasso. For levels above 5 the
 * image is left as it was. Each constructor also registers the view on the application's Otto bus.
 */
package aldario.buttonbillionaire.app2.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.upgrade.UpgradeEnum;

public class UpgradeView extends LinearLayout
{

    @InjectView (R.id.upgrade_title_text)
    public TextView title;

    @InjectView (R.id.upgrade_description)
    public TextView description;

    @InjectView (R.id.upgrade_level)
    public TextView level;

    @InjectView (R.id.upgrade_cost_text)
    public TextView cost;

    @InjectView (R.id.upgrade_image)
    public ImageView image;

    private UpgradeEnum.UPGRADE_TYPE type;

    /**
     * Stays -1 until setLevel is called, and getLevel returns it as it is.
     */
    private int levelData = -1;

    private Bus bus;

    public UpgradeView(Context context)
    {
        super(context);
        setBus(context);
    }

    public UpgradeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBus(context);
    }

    public UpgradeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setBus(context);
    }

    private void setBus (Context context){
        bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
        bus.register(this);
    }

    public void setType(UpgradeEnum.UPGRADE_TYPE type)
    {
        this.type = type;
    }

    public void setTitle(String titleString)
    {
        this.title.setText(titleString);
    }

    public void setDescription(String descriptionString)
    {
        this.description.setText(descriptionString);
    }

    public void setLevel(int level)
    {
        this.level.setText("Level " + level);
        levelData = level;
        // The image loads only if setType ran first; a later setType does not load it, so setLevel
        // must be called again.
        if(type != null)
        {
            setLevelImage();
        }
    }

    private void setLevelImage()
    {
        // Ordinal 0 becomes 1, so PRODUCTIVITY_BUILDER_3 looks up the array level3_upgrade_image.
        int typeIndex = type.ordinal() + 1;

        // getIdentifier returns 0 when no such array exists, and getStringArray then throws
        // Resources.NotFoundException.
        int arrayId = getResources().getIdentifier("level" + typeIndex + "_upgrade_image", "array", getContext().getPackageName());
        String[] upgradeImages = getResources().getStringArray(arrayId);

        // Level 1 reads the array's first entry and level 5 its fifth; a level of 0 or below gives
        // a negative index and throws.
        if(levelData <= 5)
        {
            int imageId = getResources().getIdentifier(upgradeImages[levelData-1], "drawable", getContext().getPackageName());
            Picasso.with(getContext()).load(imageId).into(image);
        }
    }

    public void setCost(int costValue)
    {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String costText = formatter.format(costValue);
        cost.setText(costText);
    }

    public void disableView()
    {
        title.setTextColor(Color.DKGRAY);
        level.setTextColor(Color.DKGRAY);
        description.setTextColor(Color.DKGRAY);
        cost.setTextColor(Color.DKGRAY);

        // Only the colours and these two texts change. enableView restores the colours but not
        // this text, so a reused view needs setCost and setDescription called again.
        cost.setText("Maxed Out");
        description.setText("");
    }

    /**
     * Undoes disableView's grey text when the view is reused for an upgrade below the cap. The
     * layout's text views keep the theme's colours, which a new TextView has too.
     */
    public void enableView()
    {
        ColorStateList colors = new TextView(getContext()).getTextColors();
        title.setTextColor(colors);
        level.setTextColor(colors);
        description.setTextColor(colors);
        cost.setTextColor(colors);
    }

    public int getLevel()
    {
        return levelData;
    }

}
