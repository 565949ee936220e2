package aldario.buttonbillionaire.app2.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import aldario.buttonbillionaire.app2.R;
import aldario.buttonbillionaire.app2.employee.EmployeeEnum;
import aldario.buttonbillionaire.app2.view.EmployeeView;

/**
 * Maps cursor rows to EmployeeView items. newView sets every field, and bindView sets them again
 * when the list reuses a view for another row.
 */
public class EmployeeAdapter extends CursorAdapter {

    public EmployeeAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        EmployeeView empView = (EmployeeView) inflater.inflate(R.layout.employee_list_item, parent, false);
        // Binds the view's annotated fields before the setters below use them.
        ButterKnife.inject(empView);

        //get data from cursor
        EmployeeEnum.EMPLOYEE_TYPE type = EmployeeEnum.getType(cursor.getInt(cursor.getColumnIndex("type")));
        // The cursor must contain every column named here, because getColumnIndex returns -1 for a
        // missing one.
        String name = cursor.getString(cursor.getColumnIndex("title"));
        double cost = cursor.getDouble(cursor.getColumnIndex("cost"));
        int count = cursor.getInt(cursor.getColumnIndex("count"));
        double multiplier = cursor.getDouble(cursor.getColumnIndex("multiplier"));

        //populate view
        empView.setType(type);
        empView.setNameText(name);
        empView.setCostText(cost);
        empView.updateCountAndMultiplierText(count, multiplier);

        return empView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        EmployeeView employeeView = (EmployeeView) view;

        //get the data from the cursor
        EmployeeEnum.EMPLOYEE_TYPE type = EmployeeEnum.getType(cursor.getInt(cursor.getColumnIndex("type")));
        // Only a new type redraws the picture, so a purchase's happy picture stays while the
        // same row is rebound.
        if (employeeView.getType() != type) {
            employeeView.setType(type);
        }
        employeeView.setNameText(cursor.getString(cursor.getColumnIndex("title")));
        double cost = cursor.getDouble(cursor.getColumnIndex("cost"));
        int count = cursor.getInt(cursor.getColumnIndex("count"));
        double multiplier = cursor.getDouble(cursor.getColumnIndex("multiplier"));

        //update the employee view
        employeeView.setCostText(cost);

        employeeView.updateCountAndMultiplierText(count, multiplier);
    }
}
