/*
 * Feeds a FragmentPagerAdapter from a caller's list: getItem and getCount read it directly, so
 * page n is fragments.get(n).
 */
package aldario.buttonbillionaire.app.adapter;

import android.app.ActionBar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Pages of the view pager: the list's fragments, in their order.
 */
public class PlayersFragmentPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public PlayersFragmentPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager,
                                       ArrayList<Fragment> fragments, ActionBar actionBar) {
        super(fragmentManager);
        // Kept by reference, not copied, so later changes to the caller's list reach the pager
        // through this field.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside 0 to size minus one throws from ArrayList.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
