package aldario.buttonbillionaire.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app.R;

public class UpgradeView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, UpgradeView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.upgrade_title_text, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.upgrade_description, "field 'description'");
    target.description = (TextView) view;
    view = finder.findRequiredView(source, R.id.upgrade_level, "field 'level'");
    target.level = (TextView) view;
    view = finder.findRequiredView(source, R.id.upgrade_cost_text, "field 'cost'");
    target.cost = (TextView) view;
    view = finder.findRequiredView(source, R.id.upgrade_image, "field 'image'");
    target.image = (ImageView) view;
  }

  /**
   * Clears the bindings. Later setters or bus events that touch these views throw
   * NullPointerException.
   */
  public static void reset(UpgradeView target) {
    target.title = null;
    target.description = null;
    target.level = null;
    target.cost = null;
    target.image = null;
  }
}
