/*
 * Shows one upgrade row: title, description, level, cost and a picture that depends on the level.
 * setType and setLevel may be called in either order, because each draws the picture only once the
 * other value is present. While attached, the view receives purchase events from the bus and
 * redraws the picture for a matching type. disableView and enableView switch the row between the
 * greyed maxed-out state and normal colours.
 */
package aldario.buttonbillionaire.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.event.UpgradePurchasedEvent;
import aldario.buttonbillionaire.app.upgrade.UpgradeEnum;

public class UpgradeView extends LinearLayout
{

    @InjectView(R.id.upgrade_title_text)
    public TextView title;
    @InjectView(R.id.upgrade_description)
    public TextView description;
    @InjectView(R.id.upgrade_level)
    public TextView level;
    @InjectView(R.id.upgrade_cost_text)
    public TextView cost;
    @InjectView(R.id.upgrade_image)
    public ImageView image;

    private Bus bus;
    /**
     * -1 marks that no level has been set yet; setLevelImage relies on a level of 1 or more.
     */
    private int levelData = -1;
    /**
     * Stays null until setType runs, which stops setLevel from drawing the picture.
     */
    private UpgradeEnum.UPGRADE_TYPE type;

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

    private void setBus(Context context) {
        bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
    }

    /**
     * A view listens on the bus only while it is attached, so views that a list or a screen has
     * dropped, or that are never shown, are not kept by the bus.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Otto throws when unregistering an object that is not registered, so this call must stay
        // paired with the register above.
        bus.unregister(this);
        super.onDetachedFromWindow();
    }

    public void setType(UpgradeEnum.UPGRADE_TYPE type){
        this.type = type;
        if(levelData != -1)
           setLevelImage();
    }

    public void setTitle(String titleString) {
        title.setText(titleString);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setLevel(int level) {
        this.level.setText("Level "+level);
        this.levelData = level;
        if(type != null)
            setLevelImage();
    }

    private void setLevelImage(){
        // For PRODUCTIVITY_BUILDER_3 the ordinal is 2, so the lookup name is level3_upgrade_image.
        int trueLevel = type.ordinal()+1;
        int arrayId = getResources().getIdentifier("level"+trueLevel+"_upgrade_image", "array", getContext().getPackageName());
        String upgradeImages[] = getResources().getStringArray(arrayId);
        // Each array entry is a drawable name indexed by level - 1, so level 2 reads the second
        // entry; getIdentifier returns 0 when the name is not found.
        int imageId = getResources().getIdentifier(upgradeImages[levelData-1], "drawable", getContext().getPackageName());
        image.setImageResource(imageId);
    }

    public void setCost(int cost) {
        // The int cost is formatted as currency in the default locale, for example 3500 as
        // $3,500.00 under a US locale.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        String costText = nf.format(cost);
        this.cost.setText(costText);
    }

    public void disableView(){
        title.setTextColor(Color.DKGRAY);
        level.setTextColor(Color.DKGRAY);
        description.setTextColor(Color.DKGRAY);
        cost.setTextColor(Color.DKGRAY);
        // Replaces the cost with a label and blanks the description; a later setCost or
        // setDescription overwrites these, while enableView restores only the colours.
        cost.setText("Maxed Out");
        description.setText("");
    }

    /**
     * Undoes disableView's grey text when the view is reused for an upgrade below the cap. The
     * layout's text views keep the theme's colours, which a new TextView has too.
     */
    public void enableView(){
        ColorStateList colors = new TextView(getContext()).getTextColors();
        title.setTextColor(colors);
        level.setTextColor(colors);
        description.setTextColor(colors);
        cost.setTextColor(colors);
    }

    public int getLevel(){
        return levelData;
    }

    @Subscribe
    public void onUpgradePurchased(UpgradePurchasedEvent event){
        // Redraws using the stored levelData; the level text and number change only when setLevel
        // is called.
        if(type == event.getType())
            setLevelImage();
    }
}
