/*
 * Shows a teacher's classes as data-bound rows in which each class can be switched on for a
 * homework assignment and given a due date. Binding only sets the row's TeacherclassModel as a
 * layout variable; the holder's listeners write back to the model found at getAdapterPosition() at
 * the time of the event. The switch updates the model's checked flag and shows or hides the date
 * area; tapping the switch holder toggles the switch and, when turning it off, clears the date.
 * The calendar button opens a date picker that stores the chosen date on the model as MM/dd/yyyy.
 * The list passed to the constructor is the one that remove and setList change in place.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public class AddHomeworkClassAdapter extends RecyclerView.Adapter<AddHomeworkClassAdapter.ViewHolder> {
    private final List<TeacherclassModel> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * setEditMode stores this flag and redraws every row.
     */
    public boolean mIsEditMode = false;
    Activity mContext;

    /**
     * The inflater comes from the activity, so rows are inflated with the activity's theme.
     */
    public AddHomeworkClassAdapter(List<TeacherclassModel> responselist, Activity context, RecyclerView recyclerView) {
        mList = responselist;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AddHomeworkClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.add_homework_class_item, parent, false);
        return new AddHomeworkClassAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddHomeworkClassAdapter.ViewHolder holder, final int position) {
        holder.myModel = mList.get(position);
        // BR.teachersclasses is a generated binding variable id; it must match the variable declared in
        // add_homework_class_item.
        holder.mBinding.setVariable(BR.teachersclasses, holder.myModel);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mList != null) {
            return mList.size();
        }

        return 0;
    }

    public void setEditMode(boolean editModeEnabled) {
        mIsEditMode = editModeEnabled;

        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the argument; when none matches, the list is unchanged
     * but every row is still redrawn.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * The adapter's list is cleared before the copy, so passing that same list as the argument
     * leaves it empty; the caller who supplied the original list sees the change too.
     */
    public void setList(List<TeacherclassModel> classModelList) {
        mList.clear();
        mList.addAll(classModelList);
        notifyDataSetChanged();
    }

    /**
     * The picker opens on today's date; the chosen date is written both to the row's field and to
     * the model passed in.
     */
    private void opendatepickerDialog(final Activity mContext, final EditText etdate, final TeacherclassModel teacherclass) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        String month = String.valueOf((monthOfYear + 1));
                        // DatePicker months are zero-based, hence the +1, and single digits are
                        // zero-padded; for example monthOfYear 2 and dayOfMonth 5 give "03/05/"
                        // followed by the year.
                        if (month.length() == 1) {
                            month = "0" + month;
                        }

                        String day = String.valueOf(dayOfMonth);
                        if (day.length() == 1) {
                            day = "0" + day;
                        }

                        etdate.setText(month + "/" + day + "/" + year);
                        // The model receives the same string just placed in the field.
                        teacherclass.setDueDate(etdate.getText().toString());

                    }
                }, mYear, mMonth, mDay);
        // Setting the minimum to just before now stops days before today from being picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();

        // AlertDialog buttons exist only once the dialog is shown, so they are recoloured after
        // show(); both use the theme's colorPrimary.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        TextView tv_classname;
        CheckBox mcheckbox;
        RelativeLayout rl_date, rl_mainview;
        Button btncalender;
        EditText etdate;
        Switch mIshomeworkSwitch;
        ImageView iv_homework;
        public TeacherclassModel myModel;
        RelativeLayout mRlhomeworkSwitch;

        /**
         * Child views are found by id on the binding root rather than through generated binding
         * fields.
         */
        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            View view = mBinding.getRoot();
            tv_classname = view.findViewById(R.id.text_title);
            mcheckbox = view.findViewById(R.id.checkbox_meat);
            rl_date = view.findViewById(R.id.rl_date);
            rl_mainview = view.findViewById(R.id.main_view);
            btncalender = view.findViewById(R.id.btn_calender);
            etdate = view.findViewById(R.id.et_date);
            mIshomeworkSwitch = view.findViewById(R.id.switch_homework);
            iv_homework = view.findViewById(R.id.iv_homework);
            mRlhomeworkSwitch = view.findViewById(R.id.rl_homework_switch_holder);

            // The model is looked up when the button is clicked, so the date goes to the class at
            // the row's current position.
            btncalender.setOnClickListener(v -> opendatepickerDialog(mContext, etdate, mList.get(getAdapterPosition())));

            // setChecked fires the change listener below, which updates the model flag and the
            // date area; turning the switch off here also clears the field and sets the model's
            // due date to null.
            mRlhomeworkSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIshomeworkSwitch.isChecked()) {
                        mIshomeworkSwitch.setChecked(false);
                        etdate.setText("");
                        mList.get(getAdapterPosition()).setDueDate(null);
                    } else {
                        mIshomeworkSwitch.setChecked(true);
                    }
                }
            });

            mIshomeworkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                // The image mirrors the switch with checkbox drawables, the model's checked flag
                // follows it, and the date area is visible only while it is on.
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        iv_homework.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checked_checkbox));
                        mList.get(getAdapterPosition()).setIschecked(true);
                        rl_date.setVisibility(View.VISIBLE);

                    } else {

                        iv_homework.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unchecked_checkbox));
                        mList.get(getAdapterPosition()).setIschecked(false);
                        rl_date.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * BR.homeworksubmission is another generated binding variable id; executePendingBindings applies it at once
         * instead of on the next frame.
         */
        public void bindItem(Object obj) {
            mBinding.setVariable(BR.homeworksubmission, obj);
            mBinding.executePendingBindings();
        }
    }
}
