package aldario.buttonbillionaire.app;

import android.app.Application;

import com.squareup.otto.Bus;

/**
 * Application class holding the Otto event bus.
 */
public class ButtonBillionaireApplication extends Application
{
    // Application level event bus.
    Bus applicationBus;

    /**
     * Must be called before any code reads getApplicationBus, which otherwise returns null.
     */
    public void setApplicationBus(final Bus pBus){
        applicationBus = pBus;
    }

    public Bus getApplicationBus(){
        return applicationBus;
    }
}
