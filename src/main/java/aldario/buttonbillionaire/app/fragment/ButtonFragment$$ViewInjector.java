/*
 * Binds the ButtonFragment's view fields to the widgets of an inflated layout, and clears them
 * again. inject looks up each of the nine widgets by resource id through the ButterKnife finder
 * and casts it to the field's type. reset nulls the same nine fields so the fragment stops holding
 * views once they are gone.
 */
package aldario.buttonbillionaire.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import aldario.buttonbillionaire.app.R;

public class ButtonFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from source, and the string names the field in
   * that failure. Each cast must match the widget type declared in the layout, or a
   * ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final aldario.buttonbillionaire.app.fragment.ButtonFragment target, Object source) {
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
   * Must clear every field that inject sets; a field added to one method needs the matching line
   * in the other.
   */
  public static void reset(aldario.buttonbillionaire.app.fragment.ButtonFragment target) {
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
