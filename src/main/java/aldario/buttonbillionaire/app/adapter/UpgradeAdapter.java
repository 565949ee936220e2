/*
 * Fills upgrade list rows from a database cursor, copying the title, description, level and cost
 * columns into an UpgradeView. newView inflates the row layout, injects its views with ButterKnife
 * and sets the first values. bindView sets them again for recycled rows, sets the type, and
 * switches the row's disabled look at level 5. isEnabled asks a row view for its level, so rows at
 * level 5 or above can't be selected.
 */
package aldario.buttonbillionaire.app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.upgrade.UpgradeEnum;
import aldario.buttonbillionaire.app.view.UpgradeView;

/**
 * Adapter for Displaying a list of Upgrades associated with upgrade data saved in a sqlite DB
 */
public class UpgradeAdapter extends CursorAdapter {

    public UpgradeAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService  ( Context.LAYOUT_INFLATER_SERVICE );
        UpgradeView view = (UpgradeView)inflater.inflate(R.layout.upgrade_list_item, parent, false);
        // The view setters below need their bound child views, so injection must happen before the
        // values are set.
        ButterKnife.inject(view);

        String title = cursor.getString(cursor.getColumnIndex("title"));
        String description = cursor.getString(cursor.getColumnIndex("description"));
        int upgrade_level = cursor.getInt(cursor.getColumnIndex("level"));
        int upgrade_cost = cursor.getInt(cursor.getColumnIndex("cost"));
        view.setTitle(title);
        view.setDescription(description);
        view.setLevel(upgrade_level);
        view.setCost(upgrade_cost);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        UpgradeView upgradeView = (UpgradeView)view;
        int cost = cursor.getInt(cursor.getColumnIndex("cost"));
        String title = cursor.getString(cursor.getColumnIndex( "title" ));
        String description = cursor.getString(cursor.getColumnIndex( "description"));
        int upgrade_level = cursor.getInt(cursor.getColumnIndex("level"));
        // Only bindView sets the type, and CursorAdapter always calls it after newView, so new
        // rows get a type too.
        UpgradeEnum.UPGRADE_TYPE type = UpgradeEnum.getUpgradeType(cursor.getInt(cursor.getColumnIndex("type")));
        upgradeView.setTitle(title);
        upgradeView.setDescription(description);
        upgradeView.setLevel(upgrade_level);
        upgradeView.setCost(cost);
        upgradeView.setType(type);

        // Level 5 is the cap: a maxed upgrade is drawn disabled and set not enabled. A reused view
        // that was disabled is enabled again below the cap.
        if(upgrade_level >= 5){
            upgradeView.disableView();
            upgradeView.setEnabled(false);
        }else if(!upgradeView.isEnabled()){
            upgradeView.enableView();
            upgradeView.setEnabled(true);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // getView with no recycled view makes CursorAdapter move to this position, inflate a fresh
        // row through newView and bind it, so each call builds a new view just to read its level.
        UpgradeView upgradeView  = (UpgradeView)getView(position, null, null);
        if(upgradeView.getLevel() < 5){
            return true;
        }
        return false;
    }
}
