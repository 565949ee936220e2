package aldario.buttonbillionaire.app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app.R;
import aldario.buttonbillionaire.app.employee.EmployeeEnum;
import aldario.buttonbillionaire.app.view.EmployeeView;

/**
 * Adapter for Displaying a list of Employees associated with Employee data saved in a sqlite DB
 */
public class EmployeeAdapter extends CursorAdapter {

    public EmployeeAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }


    /**
     * Sets every field when a row view is first created. bindView sets them again when the list
     * reuses the view for another row.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService  ( Context.LAYOUT_INFLATER_SERVICE );
        EmployeeView view = (EmployeeView)inflater.inflate(R.layout.employee_list_item, parent, false);
        ButterKnife.inject(view);
        // Column names must match the employee table; getColumnIndex returns -1 for a name the
        // cursor lacks.
        EmployeeEnum.EMPLOYEE_TYPE type = EmployeeEnum.getType(cursor.getInt(cursor.getColumnIndex( "type")));
        String name = cursor.getString(cursor.getColumnIndex( "title"));
        double cost = cursor.getDouble(cursor.getColumnIndex("cost"));
        int count = cursor.getInt(cursor.getColumnIndex("count"));
        double multiplier = cursor.getDouble(cursor.getColumnIndex("multiplier"));
        view.setType(type);
        view.setNameText(name);
        view.setCostText(cost);
        view.updateCountAndMultiplierText(count, multiplier);
        return view;
    }

    /**
     * Rebinds the row's type and name, and the values that change on a purchase or upgrade.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        EmployeeView employeeView = (EmployeeView)view;
        EmployeeEnum.EMPLOYEE_TYPE type = EmployeeEnum.getType(cursor.getInt(cursor.getColumnIndex("type")));
        // Only a new type redraws the picture, so a purchase's happy picture stays while the
        // same row is rebound.
        if(employeeView.getType() != type) {
            employeeView.setType(type);
        }
        employeeView.setNameText(cursor.getString(cursor.getColumnIndex("title")));
        double cost = cursor.getDouble(cursor.getColumnIndex("cost"));
        int count = cursor.getInt(cursor.getColumnIndex("count"));
        double multiplier = cursor.getDouble(cursor.getColumnIndex("multiplier"));
        employeeView.setCostText(cost);
        employeeView.updateCountAndMultiplierText(count, multiplier);
    }
}
