/*
 * Runs the game's one screen. In onCreate it seeds database content, makes an Otto bus and stores
 * it on the application object, and builds the score controller, a games sign-in helper and the
 * achievement controller. Only when the layout has a view pager does it wire three fragments to
 * tabs and to the controllers. While the screen is resumed, a runnable on the main handler resumes
 * the elapsed-time timer and credits its total to the score controller each second. onPause stops
 * that loop and leaves the bus, and onDestroy ends the controllers' own loops, while onStart,
 * onStop and onActivityResult forward to the sign-in helper built in onCreate.
 */
package aldario.buttonbillionaire.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

import com.squareup.otto.Bus;

import java.util.ArrayList;

import aldario.buttonbillionaire.app.adapter.PlayersFragmentPagerAdapter;
import aldario.buttonbillionaire.app.controller.AchievementController;
import aldario.buttonbillionaire.app.controller.EmployeeController;
import aldario.buttonbillionaire.app.controller.ScoreController;
import aldario.buttonbillionaire.app.controller.UpgradeController;
import aldario.buttonbillionaire.app.database.ContentCreator;
import aldario.buttonbillionaire.app.database.SharedPrefsHelper;
import aldario.buttonbillionaire.app.fragment.ButtonFragment;
import aldario.buttonbillionaire.app.fragment.EmployeeFragment;
import aldario.buttonbillionaire.app.fragment.UpgradeFragment;
import aldario.buttonbillionaire.app.gameutil.GameHelper;
import aldario.buttonbillionaire.app.initial.InstructionsController;
import aldario.buttonbillionaire.app.time.EllapsedTime;

/**
 * Main class for Button Billionaire. This class should be kept as read only as possible. All controller logic should be in separate classes.
 */
public class HelloAndroidActivity extends FragmentActivity{

    // This is the fragments for each tab.

    private ButtonFragment mButtonFragment;
    private EmployeeFragment mEmployeeFragment;
    private UpgradeFragment upgradeFragment;
    /**
     * Fragments in tab order: index 0 is the button fragment, 1 the employee fragment and 2 the
     * upgrade fragment. onCreate and resetControllers cast by these indexes, so the order must
     * match the tabs and the pager.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private ViewPager viewPager;
    private TabHost tabHost;

    // Controllers for handling credits being given out to the player.
    private EmployeeController employeeController;
    private ScoreController scoreController;
    private UpgradeController upgradeController;
    private AchievementController achievementController;

    // Helper class for logging into google play.
    private GameHelper gameHelper;

    // EventBus
    private Bus mBus;

    // Time stuff
    private EllapsedTime ellapsedTime;

    /**
     * Created in onCreate on the main thread, so it runs the one-second crediting loop there; its
     * callback also accepts messages that carry a "time" long.
     */
    private Handler timeHandler;
    /**
     * The current crediting loop; it is null while paused and is replaced on each resume.
     */
    private Runnable timeRunnable;


    // Tab titles.
    private final String[] tabTitles = new String[]{"Dashboard", "Employees", "Upgrades"};

    /**
     * Static, so it is shared by every instance; onCreate reads it from shared preferences under
     * "firstTime" (default true), and it decides whether the instruction dialogs appear.
     */
    public static boolean first_time = true;

    private static String TAG = "ButtonBillionaire";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates the initial database content.
        ContentCreator contentCreator = new ContentCreator();
        // Runs first, before the bus, the controllers and the fragments are created.
        contentCreator.createContent(this);

        // Hide action bar. It is possible to get the action bar back.
        this.getActionBar().hide();

        // Set Content View, This loads a layout from our XML files.
        setContentView(R.layout.main);

        // A new bus is made on each creation; storing it on the application object lets other
        // classes fetch it, and it replaces any bus an earlier instance stored there.
        mBus = new Bus();

        final ButtonBillionaireApplication app = (ButtonBillionaireApplication) getApplicationContext();
        app.setApplicationBus(mBus);

        // Create score controller - handles global score variable
        scoreController = new ScoreController(this);

        // Creates and sets up the game helper
        setupGooglePlayServices();

        // Uses gameHelper's client, so it must come after setupGooglePlayServices().
        achievementController = new AchievementController(this, gameHelper.getApiClient());

        // Set up timer object.
        ellapsedTime = new EllapsedTime();

        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(this);
        first_time = sharedPrefsHelper.getSharedPrefBoolean("firstTime", true);

        mButtonFragment = new ButtonFragment();
        mEmployeeFragment = new EmployeeFragment();
        upgradeFragment = new UpgradeFragment();
        fragmentArrayList = new ArrayList<Fragment>();


        // Only layouts with a view pager get the fragments and tabs.
        viewPager = (ViewPager) findViewById(R.id.fragment_view_pager);
        // Layouts without a pager skip the fragments, the tabs and the employee and upgrade
        // controllers; employeeController then stays null, which onDestroy checks for.
        if (viewPager != null) {
            fragmentArrayList.add(mButtonFragment);
            fragmentArrayList.add(mEmployeeFragment);
            fragmentArrayList.add(upgradeFragment);

            // Tabs are built before the page listener below, which uses tabHost.
            createTabs();

            final PlayersFragmentPagerAdapter playersFragmentPagerAdapter = new PlayersFragmentPagerAdapter(
                    getSupportFragmentManager(), viewPager, fragmentArrayList, getActionBar());

            viewPager.setAdapter(playersFragmentPagerAdapter);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab row in step with swipes; the tab change listener then calls
                    // showTab with the same index.
                    tabHost.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            //Pass controller references, google api client to fragments
            mButtonFragment.setGoogleApiClient(gameHelper.getApiClient());
            // The employee and upgrade controllers are created only here, then handed with the
            // score controller to the fragments by list index.
            employeeController = new EmployeeController(this);
            upgradeController = new UpgradeController(this);
            ((ButtonFragment) fragmentArrayList.get(0)).setStatsController(scoreController);
            ((EmployeeFragment) fragmentArrayList.get(1)).setStatsController(scoreController);
            ((EmployeeFragment) fragmentArrayList.get(1)).setEmployeeController(employeeController);

            ((UpgradeFragment) fragmentArrayList.get(2)).setUpgradeController(upgradeController);
            ((UpgradeFragment) fragmentArrayList.get(2)).setScoreController(scoreController);
        }

        // Show instructions on first run.
        if (first_time)
        {
            // Shows two dialogs in sequence: the first instruction with a next button, whose click
            // opens the second instruction.
            final InstructionsController instructionsController = new InstructionsController(this);
            // Create instructions dialog.

            instructionsController.createInstructionDialog(R.string.firstInstruction, R.string.next, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    instructionsController.createInstructionDialog(R.string.secondInstruction).show();
                }
            }).show();
        }

        // Creates our handler
        // Initialize handler
        timeHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                // Returns true only for a non-null message, after crediting its "time" value; if
                // the key is missing, getLong yields 0, so 0 is credited.
                boolean returnVal = false;

                if(msg != null) {
                    long time = msg.getData().getLong("time");

                    // Handle time crediting.
                    scoreController.addTime(time);
                    returnVal = true;
                }

                return returnVal;
            }
        });

        celebrationAnimation();
    }

    /**
     * Setup settings and create the GPS API client
     */
    private void setupGooglePlayServices()
    {
        // Both callbacks are empty, so the sign-in outcome changes nothing on this screen.
        GameHelper.GameHelperListener listener = new GameHelper.GameHelperListener() {
            @Override
            public void onSignInFailed() {
            }

            @Override
            public void onSignInSucceeded() {
            }
        };

        // create the helper with the games client
        gameHelper = new GameHelper(this, 1);
        gameHelper.enableDebugLog(true);

        // setup the helper
        gameHelper.setup(listener);
    }

    /**
     * Adds the tabs used to switch between the fragments.
     */
    private void createTabs()
    {
        tabHost = (TabHost) findViewById(R.id.tabHost);
        tabHost.setup();

        // All three specs use the same content view; the visible page is switched by the pager
        // through the change listener, not by tab content.
        TabHost.TabSpec tabSpec1 = tabHost.newTabSpec("Tab1");
        tabSpec1.setIndicator("Desk");
        tabSpec1.setContent(R.id.tab1);

        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("Tab1");
        tabSpec2.setIndicator("Employees");
        tabSpec2.setContent(R.id.tab1);
        TabHost.TabSpec tabSpec3 = tabHost.newTabSpec("Tab1");
        tabSpec3.setIndicator("Upgrades");
        tabSpec3.setContent(R.id.tab1);

        tabHost.addTab(tabSpec1);
        tabHost.addTab(tabSpec2);
        tabHost.addTab(tabSpec3);

        // A tab tap forwards the selected index to showTab.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                showTab(tabHost.getCurrentTab());
            }
        });
    }

    /**
     *
     * @param pPos Tab position to show
     */
    public void showTab(int pPos) {

        // Tabs change pages only on large or extra-large screens. The bounds check keeps the index
        // within the adapter's count: with 3 pages, only 0 to 2 are accepted.
        if (isTablet(this)) {
            if(pPos < viewPager.getAdapter().getCount() && pPos > -1) {
                viewPager.setCurrentItem(pPos);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause means this activity and the score
        // controller get bus events only while in the foreground.
        mBus.register(this);
        mBus.register(scoreController);

        // Start the timer and credit the elapsed time every second.
        timeRunnable = new Runnable() {
            public void run() {
                if(!ellapsedTime.isRunning()){
                    ellapsedTime.resumeTimer();
                }

                scoreController.addTime( ellapsedTime.getTotalTime());
                timeHandler.postDelayed(this, 1000);
            }
        };

        // A delay of 0 queues the first run for the handler's next turn rather than running it
        // inline during onResume.
        timeHandler.postDelayed(timeRunnable, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing the timer and removing pending runs stops crediting while paused; clearing the
        // field lets the next resume build a fresh loop.
        ellapsedTime.pauseTimer();
        timeHandler.removeCallbacks(timeRunnable);
        timeRunnable = null;
        mBus.unregister(this);
        mBus.unregister(scoreController);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the one-second loops of the score and the employees, which would otherwise go on
        // after this screen is gone.
        scoreController.stopUpdates();
        // employeeController is null when the layout had no pager.
        if(employeeController != null) {
            employeeController.stopRevenue();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The sign-in helper follows the activity's start and stop, and it gets activity results,
        // so it can finish its sign-in flow.
        gameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameHelper.onStop();
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        gameHelper.onActivityResult(request, response, data);
    }

    public static boolean isTablet(Context context) {
        // The mask keeps only the screen-size bits, so SCREENLAYOUT_SIZE_LARGE and
        // SCREENLAYOUT_SIZE_XLARGE count as tablets, and small and normal screens do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Creates any missing score and employee controller and passes them to the fragments.
     */
    public void resetControllers()
    {
        // Creates only the controllers that are null, then passes them to the fragments again. It
        // needs the pager layout, since the fragment list is filled only there.
        if(scoreController == null){
            scoreController = new ScoreController(this);
        }

        if(employeeController == null){
            employeeController = new EmployeeController(this);
        }

        ((ButtonFragment) fragmentArrayList.get(0)).setStatsController(scoreController);
        ((EmployeeFragment) fragmentArrayList.get(1)).setStatsController(scoreController);
        ((EmployeeFragment) fragmentArrayList.get(1)).setEmployeeController(employeeController);
    }

    /**
     * Builds an ImageView of the balloon drawable with wrap-content width and height; onCreate
     * calls it as its last step.
     */
    public void celebrationAnimation(){
        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.balloon);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
        , ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
    }
}
