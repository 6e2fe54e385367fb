/*
 * Lists departments and, on tap, opens a ClassesFragment for the tapped department when it has
 * classes. Each holder keeps the department it was last bound to, and the click handler reads that
 * and the screen title set through setCurrentScreenTitle. Navigation adds the fragment to the
 * host's content frame and puts it on the back stack.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.Department;

public class ClassDepartmentsAdapter extends RecyclerView.Adapter<ClassDepartmentsAdapter.ClassDeparmentsViewHolder> {

    /**
     * This is the caller's own list, and setList refills it in place.
     */
    private final List<Department> mDepartments;
    Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Stays null until setCurrentScreenTitle is called, and is then passed on to each opened
     * fragment.
     */
    private String currentToolBarTitle;
    /**
     * Used only as the screen label of the list_select event.
     */
    String Title;

    public ClassDepartmentsAdapter(List<Department> departments, Activity context, String itemTitle) {
        this.mDepartments = departments;
        this.mContext = context;
        this.Title = itemTitle;
        // The inflater is only set when a context is given.
        if (context != null)
            mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ClassDeparmentsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.class_departments_item, parent, false);
        return new ClassDeparmentsViewHolder(viewDataBinding);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(final ClassDeparmentsViewHolder holder, final int position) {
        // The model is stored on the holder so the click listener, built once per holder, sees the
        // current row.
        holder.department = mDepartments.get(position);
        // BR.department is the generated binding id of the department variable
        holder.mBinding.setVariable(BR.department, holder.department);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDepartments != null ? mDepartments.size() : 0;
    }

    /**
     * The list is cleared and refilled, so the caller's reference stays shared with the adapter.
     */
    public void setList(List<Department> departments) {
        mDepartments.clear();
        mDepartments.addAll(departments);
        notifyDataSetChanged();
    }


    public class ClassDeparmentsViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Department department;

        public ClassDeparmentsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Every tap sends the list_select event, even for departments that do not navigate.
            binding.getRoot().setOnClickListener(view -> {
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", Title, department.getName());
                // Null or zero classes means no navigation; for example, a count of 0 only sends
                // the event.
                if (department.getNumClasses() != null && department.getNumClasses() != 0) {
                    Bundle arguments = new Bundle();
                    // Cleared before the new fragment reads class data, so it does not show
                    // another department's classes.
                    DataBuilder.getInstance().setClassData(null);
                    ClassesFragment classesFragment = new ClassesFragment();
                    arguments.putString("actionbar_title", department.getName());
                    arguments.putString("rec_id", department.getRECID());
                    // Carries the title from setCurrentScreenTitle, or null if that was never
                    // called before the tap.
                    arguments.putString("current_screen_title", currentToolBarTitle);
                    classesFragment.setArguments(arguments);

                    ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, classesFragment).addToBackStack(null).commit();
                }
            });
        }
    }

    /**
     * Call this before rows can be tapped so opened fragments receive the title. It also logs the
     * value.
     */
    public void setCurrentScreenTitle(String activityName) {
        currentToolBarTitle = activityName;
        Log.d("Current Title", activityName);
    }
}
