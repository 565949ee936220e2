/*
 * Shows the clicker screen: the big button, the money, click and multiplier counters, a
 * wealth-tier plaque with the elapsed time at which that tier was reached, and a banner ad. Clicks
 * are passed to the ScoreController. The screen is refreshed by ButtonClickedEvent and
 * UpdatePointsEvent messages from the application's Otto bus, which the fragment receives only
 * between onResume and onPause. setStatsController has to be called before the view is created,
 * since onCreateView reads the controller straight away.
 */
package aldario.buttonbillionaire.app.fragment;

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

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.HelloAndroidActivity;
import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.controller.ScoreController;
import aldario.buttonbillionaire.app.database.DatabaseStaticClass;
import aldario.buttonbillionaire.app.database.SharedPrefsHelper;
import aldario.buttonbillionaire.app.event.ButtonClickedEvent;
import aldario.buttonbillionaire.app.event.UpdatePointsEvent;
import aldario.buttonbillionaire.app.initial.InstructionsController;
import aldario.buttonbillionaire.app.time.EllapsedTime;

public class ButtonFragment extends Fragment {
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

	private Bus mBus;
	private LinearLayout mLayout;
	private GoogleApiClient googleApiClient;
    private SharedPrefsHelper sharedPrefsHelper;
    private ScoreController scoreController;
    private InstructionsController instructionsController;
    private Handler timeHandler;

    /**
	 * set on click listener on button allow user to click button
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment

		mLayout = (LinearLayout) inflater.inflate(R.layout.button_layout,
				container, false);
        // Fills the @InjectView fields from the inflated layout; every widget use below depends on
        // this running first.
        ButterKnife.inject(this,mLayout);

        mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // If the controller reference has been lost, asks the hosting activity, which must
                // be a HelloAndroidActivity, to rebuild its controllers before the click is
                // forwarded.
                if (scoreController == null){
                    ((HelloAndroidActivity)getActivity()).resetControllers();
                }
                scoreController.onButtonClicked();
            }
		});
		// Seeds the counters from the controller so the screen is correct before the first bus
		// event arrives.
		mClickTextView.setText(""+scoreController.getTotalClicks());
		mDollarTextView.setText(String.format("$%.2f", scoreController.getPoints()));

        // The prefs helper is created before setTopBar because a player already over a tier
        // threshold makes setTopBar read, and possibly write, the stored time.
        sharedPrefsHelper = new SharedPrefsHelper(getActivity());
        setTopBar(scoreController.getPoints());

		mMultiplierTextView.setText(scoreController.getMultipler() + "");

		// The request is tagged for child-directed treatment and names one test device, which is
		// served test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .addTestDevice("671F1EE4D9A7AC88EADC4ECBC633BF38")
                .build();

        ad.loadAd(adRequest);

		return mLayout;
	}

    /**
     * Initialize logic here that requires that activity is created
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instructionsController = new InstructionsController(getActivity());
    }

	@Override
	public void onResume() {
		super.onResume();
		if (mBus == null) {
			mBus = ((ButtonBillionaireApplication) getActivity()
					.getApplicationContext()).getApplicationBus();
		}
		// Paired with the unregister in onPause, so the @Subscribe handlers only run while the
		// fragment is resumed and its views exist.
		mBus.register(this);
	}

	@Override
	public void onPause() {

        // Score data is saved on every pause, before the bus is unregistered.
        scoreController.saveScoreData();
		super.onPause();
		mBus.unregister(this);
	}

	public void setStatsController(ScoreController scoreController) {
		this.scoreController = scoreController;
	}

	/**
	 * Shows the current points, the top bar and the elapsed time
	 * @param event
	 */
	@Subscribe
	public void onUpdatePointsEvent(UpdatePointsEvent event) {
		// Uses the device locale's currency format, so this text can differ from the fixed "$%.2f"
		// used on clicks and at creation.
		NumberFormat format = NumberFormat.getCurrencyInstance();
		String totalMoney = format.format(event.getPoints());
		mDollarTextView.setText(totalMoney);
        setTopBar(event.getPoints());

        timeTextView.setText(EllapsedTime.getFormattedTime(scoreController.getTime()));

	}

    /**
     * Picks the highest tier the points reach (1,000,000,000, 100,000,000 or 1,000,000) and shows
     * when it was first reached. The time comes from a static cache in DatabaseStaticClass, then
     * from shared preferences. Only when both hold 0 is the current elapsed time recorded and
     * stored, so the first value sticks. For 250,000,000 points the middle branch runs. Below
     * 1,000,000 no branch runs, the plaque is left as it was, and the time text shows a time of 0.
     */
    private void setTopBar(double points) {
        long time = 0;

        if (points >= 1000000000){
            plaque.setText("BILLIONAIRE");
            timeAchieved.setVisibility(View.VISIBLE);

            if (DatabaseStaticClass.BILLIONAIRE_TIME == 0) {
                time = sharedPrefsHelper.getSharedPrefLong(DatabaseStaticClass.BILLIONAIRE_TIME_KEY);
                if (time == 0){
                    time = scoreController.getTime();
                    sharedPrefsHelper.saveSharedPref(DatabaseStaticClass.BILLIONAIRE_TIME_KEY, time);
                }
                DatabaseStaticClass.BILLIONAIRE_TIME = time;
            }else{
                time = DatabaseStaticClass.BILLIONAIRE_TIME;
            }

        }

        else if (points >= 100000000){
            plaque.setText("100-MILLIONAIRE");
            timeAchieved.setVisibility(View.VISIBLE);

            if (DatabaseStaticClass.MULTI_MILLIONAIRE_TIME == 0){
                time = sharedPrefsHelper.getSharedPrefLong(DatabaseStaticClass.MULTI_MILLIONAIRE_TIME_KEY);
                if (time == 0){
                    time = scoreController.getTime();
                    sharedPrefsHelper.saveSharedPref(DatabaseStaticClass.MULTI_MILLIONAIRE_TIME_KEY, time);
                }
                DatabaseStaticClass.MULTI_MILLIONAIRE_TIME = time;
            }else{
                time = DatabaseStaticClass.MULTI_MILLIONAIRE_TIME;
            }

        }

        else if(points >= 1000000){
            plaque.setText("MILLIONAIRE");
            timeAchieved.setVisibility(View.VISIBLE);

            if(DatabaseStaticClass.MILLIONAIRE_TIME == 0){
                time = sharedPrefsHelper.getSharedPrefLong(DatabaseStaticClass.MILLIONAIRE_TIME_KEY);
                if (time == 0){
                    time = scoreController.getTime();
                    sharedPrefsHelper.saveSharedPref(DatabaseStaticClass.MILLIONAIRE_TIME_KEY, time);
                }
                DatabaseStaticClass.MILLIONAIRE_TIME = time;
            }else{
                time = DatabaseStaticClass.MILLIONAIRE_TIME;
            }

        }

        timeAchieved.setText("Time: " + EllapsedTime.getFormattedTime(time));
	}

	/**
	 * Changes multiplier number, and total clicks when in event
	 * @param event
	 */
	@Subscribe
	public void onButtonClickEvent(ButtonClickedEvent event) {
		// Revenue is shown with a fixed dollar sign and two decimals; clicks and multiplier are
		// cast to int, so any fractional part is dropped.
		mDollarTextView.setText(String.format("$%.2f", event.getRevenue()));
		mClickTextView.setText(""+(int)event.getTotalClicks());
		mMultiplierTextView.setText(""+(int)event.getMultiplier());
        // During a first run, the click count read back from the controller drives the tutorial.
        // The first click shows the third instruction. The fifth click shows a dialog whose Next
        // button opens the fifth instruction and stores firstTime as false in shared preferences.
        if (HelloAndroidActivity.first_time && scoreController.getTotalClicks() == 1){
            instructionsController.createInstructionDialog(R.string.thirdInstruction).show();
        }

        if (HelloAndroidActivity.first_time && scoreController.getTotalClicks() == 5){
            instructionsController.createInstructionDialog(R.string.fourthInstruction, R.string.next,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            instructionsController.createInstructionDialog(R.string.fifthInstruction).show();
                            new SharedPrefsHelper(getActivity()).saveSharedPref("firstTime", false);
                        }
            }).show();
        }

	}

	public void setGoogleApiClient(GoogleApiClient googleApiClient) {
		this.googleApiClient = googleApiClient;
	}


}
