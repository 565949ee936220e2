/*
 * Binds EmployeeView's six annotated fields to the child views with matching ids. inject looks up
 * each view through the ButterKnife finder and casts it to the field's type, and reset sets all
 * six back to null. findRequiredView receives the field name for its error message when an id is
 * missing from the source.
 */
package aldario.buttonbillionaire.app2.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app2.R;

public class EmployeeView$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final EmployeeView target, Object source)
    {
        View view;
        // Each cast assumes the layout's view under that id is the field's widget class; any other
        // class throws ClassCastException.
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleTextView'");
        target.titleTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.count_text, "field 'countTextView'");
        target.countTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.productivity_total_text,
                "field 'totalProductivityTextView'");
        target.totalProductivityTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.productivity_unit_text,
                "field 'unitProductivityTextView'");
        target.unitProductivityTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.cost_text, "field 'costTextView'");
        target.costTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.employee_image, "field 'characterImage'");
        target.characterImage = (ImageView) view;
    }

    public static void reset(EmployeeView target)
    {
        target.titleTextView = null;
        target.countTextView = null;
        target.totalProductivityTextView = null;
        target.unitProductivityTextView = null;
        target.costTextView = null;
        target.characterImage = null;
    }
}
