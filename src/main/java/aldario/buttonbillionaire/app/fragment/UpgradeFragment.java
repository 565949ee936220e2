/*
 * Lists purchasable upgrades from the provider's upgrade table over a wood background, and buys
 * the tapped one. A CursorLoader feeds the UpgradeAdapter, which starts empty, receives each
 * loaded cursor, and gets null on reset. A tap passes the row position and the current points from
 * the ScoreController to UpgradeController.buyUpgrade. The host must therefore call
 * setUpgradeController and setScoreController before rows can be tapped. The Otto bus is
 * registered only while the fragment is resumed.
 */
package aldario.buttonbillionaire.app.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;

import com.squareup.otto.Bus;

import content_provider.aldario.buttonbillionaire.app.database.table.UpgradeTable;
import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.HelloAndroidActivity;
import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.adapter.UpgradeAdapter;
import aldario.buttonbillionaire.app.controller.ScoreController;
import aldario.buttonbillionaire.app.controller.UpgradeController;

public class UpgradeFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private Bus bus;

    private final int HEADER_HEIGHT = 120;
    private ScoreController scoreController;

    private UpgradeController upgradeController;
    private AdapterView.OnItemClickListener onUpgradeClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // The controllers may be gone, so recreate them
            if (upgradeController == null) {
                ((HelloAndroidActivity) getActivity()).resetControllers();
            }

            // The list position, not the row id, is passed, together with the points held at the
            // moment of the tap.
            upgradeController.buyUpgrade(position, scoreController.getPoints());
        }
    };

    public UpgradeFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before initLoader so that onLoadFinished finds an UpgradeAdapter to swap the cursor
        // into.
        setListAdapter(new UpgradeAdapter(getActivity(), null, 0));
        getLoaderManager().initLoader(0, null, this);
        getListView().setOnItemClickListener(onUpgradeClickListener);
        // Pixel padding, no divider and an overlay scrollbar let the rows sit on the wood
        // background without the scrollbar taking width.
        getListView().setPadding(50, 20, 70, 0);
        getListView().setDivider(null);
        getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getListView().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.background_wood));



        super.onActivityCreated(savedInstanceState);
    }

    public void setUpgradeController(UpgradeController upgradeController) {
        this.upgradeController = upgradeController;

    }

    public void setScoreController(ScoreController controller) {
        scoreController = controller;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the application bus only when setBus has not supplied one; onPause
        // unregisters it so events stop while the fragment is paused.
        if (bus == null) {
            bus = ((ButtonBillionaireApplication) getActivity().getApplicationContext()).getApplicationBus();
        }

        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public void setBus(Bus bus) {
        this.bus = bus;
    }

    /**
     * Creates the loader for the upgrade table
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Reads every upgrade column, newest _id first; this order decides which row a list
        // position refers to.
        return new CursorLoader(getActivity(), StatsProvider.UPGRADE_CONTENT_URI, UpgradeTable.ALL_COLUMNS
                , null, null, "_id DESC");
    }

    /**
     * On load finished, updates contents of adapter with new cursor
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ((UpgradeAdapter) getListAdapter()).swapCursor(data);
    }

    /**
     * onloader reset, update adapter contents to null
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        ((UpgradeAdapter) getListAdapter()).swapCursor(null);
    }

}
