/*
 * Lists the employees that can be bought, read from the provider's builder table, and buys the
 * tapped one. A CursorLoader feeds the EmployeeAdapter, which starts with no cursor, gets each
 * loaded cursor swapped in, and gets null on reset. The host must supply both the
 * EmployeeController and the ScoreController, since a tap passes the row position and the current
 * points to buyEmployee.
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

import content_provider.aldario.buttonbillionaire.app.database.table.BuilderTable;
import content_provider.aldario.buttonbillionaire.app.provider.StatsProvider;

import aldario.buttonbillionaire.app.ButtonBillionaireApplication;
import aldario.buttonbillionaire.app.HelloAndroidActivity;
import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.adapter.EmployeeAdapter;
import aldario.buttonbillionaire.app.controller.EmployeeController;
import aldario.buttonbillionaire.app.controller.ScoreController;

public class EmployeeFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks<Cursor> {

	private Bus mBus;
	private ScoreController scoreController;
	private EmployeeController employeeController;
	/**
	 * When the employee controller is missing, asks the hosting HelloAndroidActivity to rebuild
	 * its controllers before buying.
	 */
	private AdapterView.OnItemClickListener onEmployeeClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
								long id) {
            if (employeeController == null){
                ((HelloAndroidActivity)getActivity()).resetControllers();
            }
			employeeController.buyEmployee(position,
					scoreController.getPoints());
		}
	};

	
	public EmployeeFragment() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The adapter must be set before initLoader, since onLoadFinished casts getListAdapter to
		// EmployeeAdapter; until the load finishes the list is empty.
		setListAdapter(new EmployeeAdapter(getActivity(), null, 0));
		getLoaderManager().initLoader(0, null, this);
		// Styles the list as a clipboard; setPadding takes pixels, so the 50, 120, 70 insets do
		// not scale with screen density.
		getListView().setOnItemClickListener(onEmployeeClickListener);

		getListView().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.clipboard9));

		getListView().setPadding(50, 120, 70, 0);
		getListView().setDividerHeight(2);
		getListView().setDivider(getResources().getDrawable(android.R.drawable.divider_horizontal_textfield));
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The bus is taken from the application only if setBus has not already supplied one.
		if (mBus == null) {
			mBus = ((ButtonBillionaireApplication) getActivity()
					.getApplicationContext()).getApplicationBus();

		}
		mBus.register(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		mBus.unregister(this);
	}

	public void setStatsController(ScoreController scoreController) {
		this.scoreController = scoreController;
	}

	public void setBus(Bus bus) {
		mBus = bus;
	}

	/**
	 * Creates the loader for the builder table
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Queries all builder columns sorted by _id descending, so list position 0 is the row with
		// the highest id; buyEmployee receives that list position, not the row id.
		return new CursorLoader(getActivity(), StatsProvider.BUILDER_CONTENT_URI,
				BuilderTable.ALL_COLUMNS, null, null, "_id DESC");
	}

	/**
	 * On load finished, updates contents of adapter with new cursor
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		((EmployeeAdapter) getListAdapter()).swapCursor(data);
	}

	/**
	 * onloader reset, update adapter contents to null
	 */
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		((EmployeeAdapter) getListAdapter()).swapCursor(null);
	}

	public void setEmployeeController(EmployeeController employeeController) {
		this.employeeController = employeeController;
	}

}
