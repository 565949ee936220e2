/*
 * Fills a list of upgrades from a database cursor. newView only inflates and injects an
 * UpgradeView, and bindView copies each row's cost, title, description, level and type into it.
 * Rows at level 5 or higher are blocked twice: bindView disables the view, and isEnabled refuses
 * list clicks. The threshold of 5 appears in both places and must be kept in step.
 */
package aldario.buttonbillionaire.app2.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.upgrade.UpgradeEnum;
import aldario.buttonbillionaire.app2.view.UpgradeView;

/**
 * Adapter for the List View for the Upgrade View
 */
public class UpgradeAdapter extends CursorAdapter {

    public UpgradeAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        UpgradeView upgradeView = (UpgradeView) inflater.inflate(R.layout.upgrade_list_item, parent, false);
        ButterKnife.inject(upgradeView);

        return upgradeView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        UpgradeView upgradeView = (UpgradeView) view;

        int cost = cursor.getInt(cursor.getColumnIndex("cost"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String description = cursor.getString(cursor.getColumnIndex("description"));
        int level = cursor.getInt(cursor.getColumnIndex("level"));
        UpgradeEnum.UPGRADE_TYPE type = UpgradeEnum.getUpgradeType(cursor.getInt(cursor.getColumnIndex("type")));

        upgradeView.setTitle(title);
        upgradeView.setDescription(description);
        upgradeView.setType(type);
        // The view keeps the level because isEnabled reads it back through getLevel.
        upgradeView.setLevel(level);
        upgradeView.setCost(cost);

        // Upgrades at level 5 or above cannot be bought any more
        if (level >= 5) {
            // Both calls are paired. The else branch checks isEnabled to find a reused view left
            // disabled by an earlier maxed row, and reverses both calls.
            upgradeView.disableView();
            upgradeView.setEnabled(false);
        } else if (!upgradeView.isEnabled()) {
            // A reused view that showed a maxed upgrade is enabled again.
            upgradeView.enableView();
            upgradeView.setEnabled(true);
        }
    }

    @Override
    protected void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // getView gets no recycled view and no parent, so each check builds and binds a fresh view
        // for that row just to read its level. Level 4 enables the row; level 5 disables it.
        UpgradeView upgradeView = (UpgradeView) getView(position,
                                                        null,
                                                        null);
        if (upgradeView.getLevel() >= 5) {
            return false;
        }
        return true;
    }
}
