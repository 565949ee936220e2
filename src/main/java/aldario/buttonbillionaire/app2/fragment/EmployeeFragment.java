/*
 * Lists employees read from the builder content URI through a CursorLoader and shown by an
 * EmployeeAdapter. Tapping a row asks the EmployeeController to buy that row's employee with the
 * ScoreController's current points. The controllers come in through setters, and the bus comes
 * from setBus or, failing that, from the application in onResume. The fragment is registered on
 * the bus only while resumed.
 */
package aldario.buttonbillionaire.app2.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;

import com.squareup.otto.Bus;

import content_provider.aldario.buttonbillionaire.app2.database.table.BuilderTable;
import content_provider.aldario.buttonbillionaire.app2.provider.StatsProvider;

import aldario.buttonbillionaire.app2.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app2.HelloAndroidActivity;
import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.adapter.EmployeeAdapter;
import aldario.buttonbillionaire.app2.controller.EmployeeController;
import aldario.buttonbillionaire.app2.controller.ScoreController;

public class EmployeeFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private Bus mBus;
    private EmployeeController employeeController;
    private ScoreController scoreController;

    /**
     * Passes the row position, not the row id. Because the query sorts by _id descending, position
     * 0 is the row with the highest id. scoreController must be set, since it is dereferenced
     * whatever branch runs.
     */
    private AdapterView.OnItemClickListener onEmployeeClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            if(employeeController == null) {
                ((HelloAndroidActivity)getActivity()).resetControllers();
            }
            employeeController.buyEmployee(position, scoreController.getPoints());
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapter starts with no cursor. onLoadFinished supplies one once the query completes.
        setListAdapter(new EmployeeAdapter(getActivity(), null, 0));
        // Loader id 0 with this fragment as callbacks. initLoader reuses an existing loader with
        // that id instead of querying again.
        getLoaderManager().initLoader(0, null, this);
        getListView().setOnItemClickListener(onEmployeeClickListener);
        getListView().setBackgroundDrawable(getResources().getDrawable(R.drawable.clipboard9));
        // Padding values are raw pixels, so the inset does not scale with screen density.
        getListView().setPadding(50, 120, 70, 0);
        getListView().setDividerHeight(2);
        getListView().setDivider(getResources().getDrawable(android.R.drawable.divider_horizontal_textfield));
        // The list view setup runs first, and the base class is notified afterwards.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBus == null) {
            mBus = ((ButtonBillionaireApplication) getActivity().getApplicationContext()).getApplicationBus();
        }
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    public void setStatsController(ScoreController controller) {
        scoreController = controller;
    }

    public void setBus(Bus bus) {
        mBus = bus;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries every builder column with no selection, newest _id first. The adapter's row
        // order follows from this.
        return new CursorLoader(getActivity(), StatsProvider.BUILDER_CONTENT_URI,
                BuilderTable.ALL_COLUMNS, null, null, "_id DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ((EmployeeAdapter)getListAdapter()).swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        ((EmployeeAdapter)getListAdapter()).swapCursor(null);
    }

    public void setEmployeeController(EmployeeController controller) {
        this.employeeController = controller;
    }
}
