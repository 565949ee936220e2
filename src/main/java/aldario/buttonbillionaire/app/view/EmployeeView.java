/*
 * Shows one employee type's row: name, count, per-unit and total productivity, cost and a
 * character picture. setType picks the normal and bought drawables and shows the normal one, and
 * the update methods format money in the default locale's currency. The bus delivers
 * onEmployeePurchasedEvent while the row is attached, and when a purchase matches this row's type
 * the picture changes for a few seconds.
 */
package aldario.buttonbillionaire.app.view;

import android.content.Context;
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
import aldario.buttonbillionaire.app.employee.EmployeeEnum;
import aldario.buttonbillionaire.app.event.EmployeePurchasedEvent;

/**
 * Row for one employee type. Each instance listens on the application bus while it is attached, so
 * purchase events reach every shown row.
 */
public class EmployeeView extends LinearLayout {

    /**
     * These fields are filled by the view injector, so they are null until it has run on this row.
     */
    @InjectView(R.id.title_text) TextView titleTextView;
    @InjectView(R.id.count_text) TextView countTextView;
    @InjectView(R.id.productivity_total_text) TextView totalProductivityTextView;
    @InjectView(R.id.productivity_unit_text) TextView unitProductivityTextView;
    @InjectView(R.id.cost_text) TextView costTextView;
    @InjectView(R.id.employee_image) ImageView characterImage;

    private Bus bus;

    /**
     * Stays null until setType runs; until then, no purchase event with a non-null type matches
     * this row.
     */
    EmployeeEnum.EMPLOYEE_TYPE type;
    /**
     * Drawable resource ids chosen by setCharacterImages; both stay 0 until a type has been set.
     */
    private int characterImageNormal;
    private int characterImageBought;

    public EmployeeView(Context context) {
        super(context);
        setBus(context);
    }

    public EmployeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBus(context);
    }

    public EmployeeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBus(context);
    }

    /**
     * The application context must be a ButtonBillionaireApplication. Every constructor keeps the
     * bus, before the views are injected.
     */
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
        // paired with the register in onAttachedToWindow.
        bus.unregister(this);
        super.onDetachedFromWindow();
    }

    public void setNameText(String name) {
        titleTextView.setText(name);
    }

    public void updateCountAndMultiplierText(int count, double productivity) {
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        // For 3 employees at 0.30 each, this shows $0.90 ($0.30) under a US locale: the total
        // first, then the unit value in brackets, both in the unit text view.
        String totalProduction = nf.format(count*productivity);
        String individualProduction = nf.format(productivity);
        unitProductivityTextView.setText(totalProduction + " (" + individualProduction + ")");
        // Appending the empty string turns the count into its decimal text.
        countTextView.setText(count+"");
    }

    public void setCostText(double cost) {
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        String costText = nf.format(cost);
        costTextView.setText(costText);
    }

    public void setType(EmployeeEnum.EMPLOYEE_TYPE type){
        this.type = type;
        setCharacterImages(type);
    }

    public EmployeeEnum.EMPLOYEE_TYPE getType(){
        return this.type;
    }
    
    public void setCharacterImages(EmployeeEnum.EMPLOYEE_TYPE empType){

    	 // A null type throws NullPointerException here, and a type with no case keeps the
    	 // previous ids.
    	 switch(empType) {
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
    	characterImage.setImageResource(characterImageNormal);
    }

    @Subscribe
    public void onEmployeePurchasedEvent(EmployeePurchasedEvent event){
        // Identity comparison is enough here because enum constants are singletons.
        if(event.getType()==type) {
            characterImage.setImageResource(characterImageBought);
            // After 5000 ms this runnable, queued on the view's handler, restores the normal
            // picture; a second purchase within that time queues another restore.
            postDelayed(new Runnable(){
				@Override
				public void run() {
					characterImage.setImageResource(characterImageNormal);					
				}
            }, 5000);
        }
    }
}
