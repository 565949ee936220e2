/*
 * Binds nine views of ButtonFragment's inflated layout to its package-visible fields and clears
 * those fields again. inject looks up each id through the ButterKnife Finder against the given
 * source and casts the result to the field's declared type. reset sets the same nine fields back
 * to null so the fragment stops holding views it no longer shows. A Finder lookup that comes back
 * empty stops injection at that field, and the description string names that field in the
 * resulting error.
 */
package aldario.buttonbillionaire.app2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import aldario.buttonbillionaire.app2.R;

public class ButtonFragment$$ViewInjector {
  /**
   * Each id must exist in the source and have the cast type, for example R.id.ad must be an
   * AdView. Otherwise the cast throws and later fields stay unset.
   */
  public static void inject(ButterKnife.Finder finder, aldario.buttonbillionaire.app2.fragment.ButtonFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.the_button, "field 'mButton'");
    target.mButton = (Button) view;
    view = finder.findRequiredView(source, R.id.dollars, "field 'mDollarTextView'");
    target.mDollarTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.clicks, "field 'mClickTextView'");
    target.mClickTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.multiplier, "field 'mMultiplierTextView'");
    target.mMultiplierTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.plaque, "field 'plaque'");
    target.plaque = (TextView) view;
    view = finder.findRequiredView(source, R.id.statistics_layout, "field 'statisticsLayout'");
    target.statisticsLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ad, "field 'ad'");
    target.ad = (AdView) view;
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_achieved, "field 'timeAchieved'");
    target.timeAchieved = (TextView) view;
  }

  /**
   * Covers exactly the fields that inject sets, so a field added to one method must also be added
   * to the other.
   */
  public static void reset(aldario.buttonbillionaire.app2.fragment.ButtonFragment target) {
    target.mButton = null;
    target.mDollarTextView = null;
    target.mClickTextView = null;
    target.mMultiplierTextView = null;
    target.plaque = null;
    target.statisticsLayout = null;
    target.ad = null;
    target.timeTextView = null;
    target.timeAchieved = null;
  }
}
