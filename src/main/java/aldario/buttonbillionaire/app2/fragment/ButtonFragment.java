/*
 * Runs the main clicking screen: it inflates button_layout, binds its views, and sends each button
 * press to the ScoreController. It redraws the dollar, click, multiplier, rank plaque and time
 * fields when UpdatePointsEvent or ButtonClickedEvent arrive on the application Otto bus. It
 * receives events only between onResume and onPause, because it registers and unregisters with the
 * bus there. setTopBar ranks the player by points and records the game time when each milestone is
 * first reached, in static DatabaseStaticClass fields and in shared preferences. It also shows
 * tutorial dialogs at fixed click counts while HelloAndroidActivity.first_time is set.
 */
package aldario.buttonbillionaire.app2.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.HelloAndroidActivity;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.controller.ScoreController;
import aldario.buttonbillionaire.app2.database.DatabaseStaticClass;
import aldario.buttonbillionaire.app2.database.SharedPrefsHelper;
import aldario.buttonbillionaire.app2.event.ButtonClickedEvent;
import aldario.buttonbillionaire.app2.event.UpdatePointsEvent;
import aldario.buttonbillionaire.app2.initial.InstructionsController;
import aldario.buttonbillionaire.app2.time.TimeController;

public class ButtonFragment extends Fragment {
    /**
     * Provides totals, points, multiplier and game time. It is supplied through
     * setStatsController, and every method here except the constructor dereferences it.
     */
    private ScoreController scoreController;
    /**
     * Fetched from the application in onResume unless already set.
     */
    private Bus mBus;
    private LinearLayout mLayout;
    @InjectView(R.id.the_button)
    Button mButton;

    @InjectView(R.id.dollars)
    TextView mDollarTextView;

    @InjectView(R.id.clicks)
    TextView mClickTextView;

    @InjectView(R.id.multiplier)
    TextView mMultiplierTextView;

    @InjectView(R.id.plaque)
    TextView plaque;

    @InjectView(R.id.statistics_layout)
    LinearLayout statisticsLayout;

    @InjectView(R.id.ad)
    AdView ad;

    @InjectView(R.id.time_text_view)
    TextView timeTextView;

    @InjectView(R.id.time_achieved)
    TextView timeAchieved;

    /**
     * Created in onActivityCreated. onButtonClickEvent uses it to build the tutorial dialogs.
     */
    private InstructionsController instructionsController;
    private GoogleApiClient googleApiClient;
    private SharedPrefsHelper sharedPrefsHelper;
    private Handler timeHandler;

    public ButtonFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes attachToRoot false because the fragment manager attaches the returned view
        // itself.
        mLayout = (LinearLayout) inflater.inflate(R.layout.button_layout, container, false);
        // Fills the @InjectView fields, so it must run before any of them is touched below.
        ButterKnife.inject(this, mLayout);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fool-proof
                if (scoreController == null) {
                    ((HelloAndroidActivity)getActivity()).resetControllers();
                }
                scoreController.onButtonClicked();
            }
        });

        if (scoreController == null) {
            ((HelloAndroidActivity)getActivity()).resetControllers();
        }
        mClickTextView.setText("" + scoreController.getTotalClicks());
        // Formats with two decimals and no grouping, so 1234.5 shows as "$1234.50". Event handlers
        // later replace this with the locale's currency format.
        mDollarTextView.setText(String.format("$%.2f", scoreController.getPoints()));

        // Must be created before setTopBar, which reads and writes preferences once points reach
        // 1,000,000.
        sharedPrefsHelper = new SharedPrefsHelper(getActivity());

        setTopBar(scoreController.getPoints());

        mMultiplierTextView.setText("" + scoreController.getMultipler());
        // Tags the request for child-directed treatment before loading the banner.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice("YOUR_TEST_DEVICE_ID").build();
        ad.loadAd(adRequest);

        return mLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because it needs the activity, which is available at this point in the
        // lifecycle.
        instructionsController = new InstructionsController(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBus == null) {
            mBus = ((ButtonBillionaireApplication) getActivity().getApplicationContext()).getApplicationBus();
        }
        // From here until onPause, Otto delivers the @Subscribe events to this fragment.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        // Saves the score before the fragment leaves the foreground. The unregister below balances
        // the register in onResume.
        scoreController.saveScoreData();
        super.onPause();
        mBus.unregister(this);
    }

    public void setStatsController(ScoreController controller) {
        scoreController = controller;
    }

    @Subscribe
    public void onUpdatePointsEvent(UpdatePointsEvent event) {
        // Uses the device locale, so the symbol and grouping vary, for example "$1,234.50" in a US
        // locale.
        NumberFormat dollarFormat = NumberFormat.getCurrencyInstance();
        String dollarString = dollarFormat.format(event.getPoints());
        mDollarTextView.setText(dollarString);
        setTopBar(event.getPoints());
        timeTextView.setText(TimeController.getFormattedTime(scoreController.getTime()));
    }

    /**
     * Picks the highest tier the points reach. For example, 250,000,000 fails the 1,000,000,000
     * test and matches "100-MILLIONAIRE". Below 1,000,000 the plaque and visibility are left
     * unchanged and time stays 0.
     */
    private void setTopBar(double points) {
        long time = 0;
        if (points >= 1000000000) {
            plaque.setText("BILLIONAIRE");
            timeAchieved.setVisibility(View.VISIBLE);
            // A zero static value means this tier's time is not loaded yet, so preferences are
            // tried. A zero there means the tier is reached for the first time, so the current
            // game time is stored. The recorded time is therefore fixed once set.
            if (DatabaseStaticClass.BILLIONAIRE_TIME == 0) {
                time = sharedPrefsHelper.getSharedPrefLong(DatabaseStaticClass.BILLIONAIRE_TIME_KEY);
                if (time == 0) {
                    time = scoreController.getTime();
                    sharedPrefsHelper.saveSharedPref(DatabaseStaticClass.BILLIONAIRE_TIME_KEY, time);
                }
                DatabaseStaticClass.BILLIONAIRE_TIME = time;
            } else {
                time = DatabaseStaticClass.BILLIONAIRE_TIME;
            }
        } else if (points >= 100000000) {
            plaque.setText("100-MILLIONAIRE");
            timeAchieved.setVisibility(View.VISIBLE);
            if (DatabaseStaticClass.MULTI_MILLIONAIRE_TIME == 0) {
                time = sharedPrefsHelper.getSharedPrefLong(DatabaseStaticClass.MULTI_MILLIONAIRE_TIME_KEY);
                if (time == 0) {
                    time = scoreController.getTime();
                    sharedPrefsHelper.saveSharedPref(DatabaseStaticClass.MULTI_MILLIONAIRE_TIME_KEY, time);
                }
                DatabaseStaticClass.MULTI_MILLIONAIRE_TIME = time;
            } else {
                time = DatabaseStaticClass.MULTI_MILLIONAIRE_TIME;
            }
        } else if (points >= 1000000) {
            plaque.setText("MILLIONAIRE");
            timeAchieved.setVisibility(View.VISIBLE);
            if (DatabaseStaticClass.MILLIONAIRE_TIME == 0) {
                time = sharedPrefsHelper.getSharedPrefLong(DatabaseStaticClass.MILLIONAIRE_TIME_KEY);
                if (time == 0) {
                    time = scoreController.getTime();
                    sharedPrefsHelper.saveSharedPref(DatabaseStaticClass.MILLIONAIRE_TIME_KEY, time);
                }
                DatabaseStaticClass.MILLIONAIRE_TIME = time;
            } else {
                time = DatabaseStaticClass.MILLIONAIRE_TIME;
            }
        }
        // Runs for every tier, including none, in which case it formats the time 0.
        timeAchieved.setText("Time: " + TimeController.getFormattedTime(time));
    }

    @Subscribe
    public void onButtonClickEvent(ButtonClickedEvent event) {
        NumberFormat dollarFormat = NumberFormat.getCurrencyInstance();
        String dollarString = dollarFormat.format(event.getRevenue());
        mDollarTextView.setText(dollarString);
        // Casting to int truncates, so a multiplier of 2.9 shows as "2".
        mClickTextView.setText("" + (int) event.getTotalClicks());
        mMultiplierTextView.setText("" + (int) event.getMultiplier());
        // The tutorial steps key off the controller's click total, not the event's, and fire only
        // on the exact counts 1 and 5.
        if (HelloAndroidActivity.first_time && scoreController.getTotalClicks() == 1) {
            instructionsController.createInstructionDialog(R.string.thirdInstruction).show();
        }
        if (HelloAndroidActivity.first_time && scoreController.getTotalClicks() == 5) {
            instructionsController.createInstructionDialog(R.string.fourthInstruction, R.string.next, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Pressing "next" shows the fifth step and stores firstTime false, which ends
                    // the tutorial on later runs. The static first_time flag is not changed here.
                    instructionsController.createInstructionDialog(R.string.fifthInstruction).show();
                    SharedPrefsHelper prefs = new SharedPrefsHelper(getActivity());
                    prefs.saveSharedPref("firstTime", false);
                }
            }).show();
        }
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }
}
