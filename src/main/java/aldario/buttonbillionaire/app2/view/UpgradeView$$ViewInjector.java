/*
 * Binds UpgradeView's five public fields to child views by id through the ButterKnife finder,
 * casting each to TextView or ImageView, and reset sets them back to null. A missing required id
 * fails inside findRequiredView, which receives the field name for its message.
 */
package aldario.buttonbillionaire.app2.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app2.R;

public class UpgradeView$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final UpgradeView target, Object source)
    {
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
     * After reset, UpgradeView methods that touch these fields throw NullPointerException until
     * inject runs again.
     */
    public static void reset(UpgradeView target)
    {
        target.title = null;
        target.description = null;
        target.level = null;
        target.cost = null;
        target.image = null;
    }
}
