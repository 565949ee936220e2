/*
 * Shows an employee type's name, count, productivity and cost as text, and two drawables for the
 * type. Each constructor fetches the application's Otto bus, and attaching and detaching register
 * and unregister the view on it. setType must run before purchase events can match, because it
 * records the type and picks the normal and bought drawable ids that onEmployeePurchasedEvent
 * switches between.
 */
package aldario.buttonbillionaire.app2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.employee.EmployeeEnum;
import aldario.buttonbillionaire.app2.event.EmployeePurchasedEvent;

/**
 * Shows one employee type. While attached, it listens on the application bus to flash the
 * purchased image.
 */
public class EmployeeView extends LinearLayout
{

    /**
     * EmployeeView$$ViewInjector.inject fills these fields; until then they are null and the
     * setters below throw NullPointerException.
     */
    @InjectView (R.id.title_text)
    TextView titleTextView;

    @InjectView (R.id.count_text)
    TextView countTextView;

    @InjectView (R.id.productivity_total_text)
    TextView totalProductivityTextView;

    @InjectView (R.id.productivity_unit_text)
    TextView unitProductivityTextView;

    @InjectView (R.id.cost_text)
    TextView costTextView;

    @InjectView (R.id.employee_image)
    ImageView characterImage;
    EmployeeEnum.EMPLOYEE_TYPE type;
    private Bus bus;
    /**
     * Drawable resource ids chosen by setCharacterImages; both stay 0 until a type is set.
     */
    private int characterImageBought;
    private int characterImageNormal;


    public EmployeeView(Context context)
    {
        super(context);
        setBus(context);
    }

    public EmployeeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBus(context);
    }

    public EmployeeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setBus(context);
    }

    /**
     * Every constructor calls this, so the view cannot be built unless the application object is a
     * ButtonBillionaireApplication; any other class makes the cast throw.
     */
    private void setBus (Context context){
        bus = ((ButtonBillionaireApplication) context.getApplicationContext()).getApplicationBus();
    }

    /**
     * The view listens on the bus only while it is attached, so views that a list or a screen has
     * dropped are not kept by the bus.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        bus.register(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        bus.unregister(this);
        super.onDetachedFromWindow();
    }

    public void setNameText(String nameString)
    {
        this.titleTextView.setText(nameString);
    }

    /**
     * Puts count times the unit rate, then the rate in brackets, into unitProductivityTextView,
     * using the device locale's currency: 3 employees at 1.5 give "$4.50 ($1.50)" in a US locale.
     */
    public void updateCountAndMultiplierText(int countInteger, double multiplierDouble)
    {

        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String totalMultiplierString = formatter.format(countInteger * multiplierDouble);
        String characterMultiplierString = formatter.format(multiplierDouble);
        this.unitProductivityTextView.setText(totalMultiplierString + " (" + characterMultiplierString + ")");
        // Appending to the empty string turns the int into text, so the CharSequence overload of
        // setText is used and not the one that treats an int as a string resource id.
        this.countTextView.setText(countInteger + "");
    }

    public void setCostText(double costDouble)
    {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String costString = formatter.format(costDouble);
        costTextView.setText(costString);
    }

    public void setType(EmployeeEnum.EMPLOYEE_TYPE type)
    {
        this.type = type;
        setCharacterImages(type);
    }

    public EmployeeEnum.EMPLOYEE_TYPE getType()
    {
        return type;
    }

    public void setCharacterImages(EmployeeEnum.EMPLOYEE_TYPE type)
    {
        switch(type)
        {
            case LEVEL_1:
                characterImageNormal = R.drawable.character1;
                characterImageBought = R.drawable.character1_happy;
                break;

            case LEVEL_2:
                characterImageNormal = R.drawable.character2;
                characterImageBought = R.drawable.character2_happy;
                break;

            case LEVEL_3:
                characterImageNormal = R.drawable.character3;
                characterImageBought = R.drawable.character3_happy;
                break;

            case LEVEL_4:
                characterImageNormal = R.drawable.character4;
                characterImageBought = R.drawable.character4_happy;
                break;

            case LEVEL_5:
                characterImageNormal = R.drawable.character5;
                characterImageBought = R.drawable.character5_happy;
                break;
        }

        // The normal image is set at once, so a view reused for another type drops any happy image
        // left from the last one.
        characterImage.setImageResource(characterImageNormal);
    }

    @Subscribe
    public void onEmployeePurchasedEvent(EmployeePurchasedEvent event)
    {
        // The bus delivers every EmployeePurchasedEvent to each registered EmployeeView, so events
        // for other types are ignored here.
        if(event.getType() == type)
        {
            characterImage.setImageResource(characterImageBought);

            // After 5000 ms the normal image returns. The runnable reads characterImageNormal only
            // when it runs, so a setType made in between restores the new type's image. A second
            // purchase within the 5 seconds queues another reset, and the first reset still runs
            // on its own schedule.
            postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    characterImage.setImageResource(characterImageNormal);
                }
            }, 5000);
        }
    }
}
