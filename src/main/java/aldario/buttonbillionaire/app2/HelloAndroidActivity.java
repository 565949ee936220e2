/*
 * Runs the game's main screen. onCreate creates the content, a new event bus shared through the
 * application object, and the score, employee, upgrade and achievement controllers. It also builds
 * three fragments in a ViewPager that is kept in step with a TabHost. The fragments are reached by
 * fixed index (0 button, 1 employees, 2 upgrades), and each gets its controllers after creation.
 * While the activity is resumed, a Handler loop runs once a second and feeds the TimeController's
 * total into the ScoreController. onPause stops that loop, pushes the last total and unregisters
 * from the bus, and GameHelper receives the start, stop and activity-result callbacks.
 */
package aldario.buttonbillionaire.app2;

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

import aldario.buttonbillionaire.app2.adapter.PlayersFragmentPagerAdapter;
import aldario.buttonbillionaire.app2.controller.AchievementController;
import aldario.buttonbillionaire.app2.controller.EmployeeController;
import aldario.buttonbillionaire.app2.controller.ScoreController;
import aldario.buttonbillionaire.app2.controller.UpgradeController;
import aldario.buttonbillionaire.app2.database.ContentCreator;
import aldario.buttonbillionaire.app2.database.SharedPrefsHelper;
import aldario.buttonbillionaire.app2.fragment.ButtonFragment;
import aldario.buttonbillionaire.app2.fragment.EmployeeFragment;
import aldario.buttonbillionaire.app2.fragment.UpgradeFragment;
import aldario.buttonbillionaire.app2.gameutil.GameHelper;
import aldario.buttonbillionaire.app2.initial.InstructionsController;
import aldario.buttonbillionaire.app2.time.TimeController;

public class HelloAndroidActivity extends FragmentActivity{

    private UpgradeController upgradeController;
    private ScoreController scoreController;
    private EmployeeController employeeController;
    private ViewPager viewPager;
    private TabHost tabHost;
    private final String[] tabTitles = {
                "Dashboard",
                "Employees",
                "Upgrades"
    };
    private ButtonFragment mButtonFragment;
    private EmployeeFragment mEmployeeFragment;
    /**
     * Page order in this list sets the tab positions, and the index-based casts in onCreate and
     * resetControllers depend on that order.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private UpgradeFragment upgradeFragment;
    private AchievementController achievementController;
    private Bus mBus;
    private GameHelper gameHelper;

    private static String TAG = "ButtonBillionaire";
    /**
     * Public and static, and overwritten in onCreate from the shared preference firstTime, which
     * defaults to true when the key is absent.
     */
    public static boolean first_time = true;

    /**
     * The handler and runnable are created lazily in startTimer. onPause nulls timeRunnable so the
     * next resume builds a new one, while the handler is kept.
     */
    private Handler timeHandler;
    private TimeController timeController;
    private Runnable timeRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Create all of the content for the app
        ContentCreator cc = new ContentCreator();
        cc.createContent(this);

        //Hide the actionbar
        getActionBar().hide();

        //set the UI
        setContentView(R.layout.main);

        //Register event bus with ButtonBillionaire Application class
        mBus = new Bus();
        ((ButtonBillionaireApplication)getApplicationContext()).setApplicationBus(mBus);

        scoreController = new ScoreController(this);
        setupGooglePlayServices();
        if(gameHelper != null) {
                // The achievement controller takes the helper's API client, so it can only be
                // built after setupGooglePlayServices has created the helper.
                achievementController = new AchievementController(
                        this, gameHelper.getApiClient()
                );
        }
        timeController = new TimeController();

        first_time = new SharedPrefsHelper(this).getSharedPrefBoolean("firstTime", true);

        //create the employee, button, and upgrade fragments
        mButtonFragment = new ButtonFragment();
        mEmployeeFragment = new EmployeeFragment();
        upgradeFragment = new UpgradeFragment();

        //Acquire viewpager for holding the fragments that are to be swiped
        fragmentArrayList = new ArrayList<Fragment>();
        viewPager = (ViewPager)findViewById(R.id.fragment_view_pager);
        // With three pages and a limit of two, every page is within reach of the current one, so
        // no fragment is destroyed by swiping and the controllers set below stay attached.
        viewPager.setOffscreenPageLimit(2);
        if(viewPager!=null) {
            fragmentArrayList.add(mButtonFragment);
            fragmentArrayList.add(mEmployeeFragment);
            fragmentArrayList.add(upgradeFragment);

            // The tabs must exist before the page listener below can call tabHost.setCurrentTab.
            createTabs();
            final PlayersFragmentPagerAdapter pagerAdapter = new PlayersFragmentPagerAdapter(
                    this.getSupportFragmentManager(),
                    viewPager,
                fragmentArrayList,
                    this.getActionBar()
            );

            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // A swipe selects the matching tab, and the tab listener then calls showTab
                    // with the same index, so pager and tabs stay at the same position.
                    tabHost.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            if(gameHelper != null) {
                mButtonFragment.setGoogleApiClient(gameHelper.getApiClient());
            }

            // These controllers are created after the fragments so the casts by index below can
            // hand them over.
            employeeController = new EmployeeController(this);
            upgradeController = new UpgradeController(this);

            //Set the stats controllers for all of the elements that need it
            ((ButtonFragment) fragmentArrayList.get(0)).setStatsController(scoreController);
            ((EmployeeFragment) fragmentArrayList.get(1)).setStatsController(scoreController);
            ((EmployeeFragment) fragmentArrayList.get(1)).setEmployeeController(employeeController);
            ((UpgradeFragment)fragmentArrayList.get(2)).setUpgradeController(upgradeController);
            ((UpgradeFragment)fragmentArrayList.get(2)).setScoreController(scoreController);
        }
        // On a first run, two instruction dialogs appear in sequence: pressing next on the first
        // opens the second.
        if (first_time){
            final InstructionsController instructionsController = new InstructionsController(this);
            instructionsController.createInstructionDialog(R.string.firstInstruction,
                    R.string.next, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    instructionsController.createInstructionDialog(R.string.secondInstruction)
                            .show();
                }
            }).show();
        }
        celebrationAnimation();
    }

    private void setupGooglePlayServices() {
        // Both sign-in callbacks are empty, so a sign-in result does not change anything on this
        // screen.
        GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
            @Override
            public void onSignInFailed() {
            }

            @Override
            public void onSignInSucceeded() {
            }
        };

        //Build the game helper
        gameHelper = new GameHelper(this, 1);
        // The helper is set up here in onCreate, before onStart first passes the activity to it.
        gameHelper.setup(gameHelperListener);
    }


    /**
     * Tabs are told apart only by their position through getCurrentTab, and that position matches
     * the pager's page index 0, 1 or 2.
     */
    private void createTabs() {
        tabHost = (TabHost)findViewById(R.id.tabHost);
        tabHost.setup();
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("Tab1");
        tabSpec.setIndicator("Desk");
        tabSpec.setContent(R.id.tab1);

        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("Tab1");
        tabSpec2.setIndicator("Employees");
        tabSpec2.setContent(R.id.tab1);

        TabHost.TabSpec tabSpec3 = tabHost.newTabSpec("Tab1");
        tabSpec3.setIndicator("Upgrades");
        tabSpec3.setContent(R.id.tab1);

        tabHost.addTab(tabSpec);
        tabHost.addTab(tabSpec2);
        tabHost.addTab(tabSpec3);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The current tab index goes to showTab, which moves the pager.
                showTab(tabHost.getCurrentTab());
            }
        });

    }

    public void showTab(int tab) {
        // Indices outside 0 to count minus 1 are ignored. With three pages, tab 3 or -1 leaves the
        // pager where it is.
        if(tab < viewPager.getAdapter().getCount() && tab > -1) {
            viewPager.setCurrentItem(tab);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Bus subscriptions last only while the screen is resumed. onPause unregisters the same
        // two objects.
        mBus.register(this);
        mBus.register(scoreController);
        startTimer();
    }

    private void startTimer() {
        // resetTimer is called on every resume, before the loop starts adding time.
        scoreController.resetTimer();
        if(timeHandler == null) {
            // The callback reads a long stored under the key time and adds it to the score. It
            // returns false only for a null message.
            timeHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if(msg != null) {
                        long time = msg.getData().getLong("time");
                        scoreController.addTime(time);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
        if(timeRunnable == null) {
            // Each tick restarts the TimeController if it is not running, adds its total to the
            // score and reposts itself one second later. This gives a once-a-second loop on the
            // thread that created the handler.
            timeRunnable = new Runnable() {
                @Override
                public void run() {
                    if(!timeController.isRunning()) {
                        timeController.startTimer();
                    }
                    scoreController.addTime(timeController.getTotalTime());
                    timeHandler.postDelayed(this, 1000);
                }
            };
        }
        timeController.startTimer();
        // A delay of 0 runs the first tick on the next pass of the message queue rather than
        // inside onResume.
        timeHandler.postDelayed(timeRunnable, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The order matters: the timer is paused and its final total pushed to the score before
        // the loop is removed. Nulling timeRunnable makes startTimer build a new one on resume.
        timeController.pauseTimer();
        scoreController.addTime(timeController.getTotalTime());
        scoreController.timeIsDirty();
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
        // employeeController is only set inside the viewPager branch of onCreate or by
        // resetControllers, so it can still be null here.
        if(employeeController != null) {
            employeeController.stopRevenue();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(gameHelper != null) {
            // The helper receives the start, stop and activity-result callbacks only when it
            // exists.
            gameHelper.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(gameHelper != null) {
            gameHelper.onStop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(gameHelper != null) {

            gameHelper.onActivityResult(requestCode, resultCode, data);
        }
    }




    //Determine by screen size if the device is a tablet or not
    public static boolean isTablet(Context context) {
        // Masks out the screen-size bits, so large and extra-large layouts count as tablets and
        // small or normal ones do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Only the score or employee controller that is null is recreated, and both are handed again
     * to the button and employee fragments. The upgrade fragment keeps its controllers. The
     * fragment list must already be filled by onCreate.
     */
    public void resetControllers() {
        if(scoreController == null) {
            scoreController = new ScoreController(this);
        }
        if(employeeController == null) {
            employeeController = new EmployeeController(this);
        }

        //Reset the stats controllers for all of the elements that need it
        ((ButtonFragment) fragmentArrayList.get(0)).setStatsController(scoreController);
        ((EmployeeFragment) fragmentArrayList.get(1)).setStatsController(scoreController);
        ((EmployeeFragment) fragmentArrayList.get(1)).setEmployeeController(employeeController);
    }
    /**
     * Creates a balloon ImageView sized to fit its image.
     */
    public void celebrationAnimation(){
        // Creating an ImageView
        ImageView balloon = new ImageView(HelloAndroidActivity.this);

// Adding an image to the view
        balloon.setImageResource(R.drawable.balloon);

// Setting layout parameter
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        balloon.setLayoutParams(param);

    }

}
