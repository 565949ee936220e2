/*
 * Lists upgrades read from the upgrade content URI through a CursorLoader into an UpgradeAdapter
 * over a wood background. Tapping a row asks the UpgradeController to buy that upgrade with the
 * ScoreController's current points. While resumed, the fragment listens on the Otto bus for
 * UpgradePurchasedEvent and then signals on the adapter's current cursor. Controllers and bus are
 * supplied through setters, and onResume falls back to the application bus when none was set.
 */
package aldario.buttonbillionaire.app2.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import content_provider.aldario.buttonbillionaire.app2.database.table.UpgradeTable;
import content_provider.aldario.buttonbillionaire.app2.provider.StatsProvider;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.HelloAndroidActivity;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.adapter.UpgradeAdapter;
import aldario.buttonbillionaire.app2.controller.ScoreController;
import aldario.buttonbillionaire.app2.controller.UpgradeController;
import aldario.buttonbillionaire.app2.event.UpgradePurchasedEvent;

public class UpgradeFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private UpgradeController upgradeController;
    private ScoreController scoreController;
    private Bus bus;
    /**
     * Only used to derive the list's top padding: 120 / 6 = 20 pixels.
     */
    private final int HEADER_HEIGHT = 120;

    private AdapterView.OnItemClickListener onUpgradeClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // If the activity's rebuild does not set the field, the next line still dereferences
            // it. scoreController is needed as well.
            if(upgradeController == null) {
                ((HelloAndroidActivity)getActivity()).resetControllers();
            }
            // Position counts rows in the loader's _id-descending order.
            upgradeController.buyUpgrade(position, scoreController.getPoints());
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setListAdapter(new UpgradeAdapter(getActivity(), null, 0));
        // Loader id 0. Its results arrive in onLoadFinished, which swaps them into the adapter set
        // just above.
        getLoaderManager().initLoader(0, null, this);
        getListView().setOnItemClickListener(onUpgradeClickListener);
        getListView().setPadding(50, HEADER_HEIGHT / 6, 70, 0);
        // No divider, so rows sit directly on the background.
        getListView().setDivider(null);
        getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getListView().setBackgroundDrawable(getResources().getDrawable(R.drawable.background_wood));

        super.onActivityCreated(savedInstanceState);
    }

    public void setUpgradeController(UpgradeController controller) {
        this.upgradeController = controller;
    }

    public void setScoreController(ScoreController controller) {
        this.scoreController = controller;
    }

    @Override
    public void onResume() {
        super.onResume();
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

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries every upgrade column with no selection, highest _id first.
        return new CursorLoader(getActivity(), StatsProvider.UPGRADE_CONTENT_URI,
                UpgradeTable.ALL_COLUMNS, null, null, "_id DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ((UpgradeAdapter)getListAdapter()).swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        ((UpgradeAdapter)getListAdapter()).swapCursor(null);
    }

    @Subscribe
    public void onUpgradePurchased(UpgradePurchasedEvent event) {
        // Logs at info level under the tag "view check".
        Log.i("view check", "Upgrade purchased");
        // Requires the loader to have delivered a cursor already, because the synchronized block
        // needs a non-null object.
        CursorAdapter adapter = (CursorAdapter)getListAdapter();
        Cursor cursor = adapter.getCursor();
        // Object.notify must be called while holding that object's monitor, hence the synchronized
        // block. It wakes at most one thread waiting on this cursor.
        synchronized (cursor) {
            cursor.notify();
        }
    }
}
