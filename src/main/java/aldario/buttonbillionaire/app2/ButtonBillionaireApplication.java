package aldario.buttonbillionaire.app2;

import android.app.Application;

import com.squareup.otto.Bus;

public class ButtonBillionaireApplication extends Application {
    /**
     * Holds the bus that HelloAndroidActivity.onCreate creates. It is null until setApplicationBus
     * runs.
     */
    Bus applicationBus;

    /**
     * Set the event bus
     * @param bus the event bus passed from the activity
     */
    public void setApplicationBus(Bus bus) {
        this.applicationBus = bus;
    }

    /**
     * Get the event bus
     * @return the event bus
     */
    public Bus getApplicationBus() {
        return this.applicationBus;
    }
}
