/*
 * Lists department groups in a RecyclerView, binding each DepartmentWrapper to the
 * departments_item layout through data binding, and turns a row tap into navigation. A tap on a
 * wrapper holding one department either opens that department's detail screen or, for a one-page
 * department, first requests its details through DepartmentDetailsHelper and navigates when the
 * adapter's own callback receives them. A tap on a wrapper holding several departments opens the
 * sub-department list. The record id of the tapped row is kept in a field between the request and
 * the callback, so the callback relies on the click having run first.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.departments.SubDepartmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.department.DepartmentWrapper;

public class DepartmentsAdapterNew extends RecyclerView.Adapter<DepartmentsAdapterNew.DepartmentViewHolder> implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {

    /**
     * Stored as passed, not copied. setList clears and refills this same list, so the caller's
     * list changes with it and must be mutable.
     */
    private final List<DepartmentWrapper> mDepartments;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    private String toolbarTitle;
    private RelativeLayout mEmptyView;
    /**
     * Written by the click handler just before a detail request and read in
     * onDepartmentDetailsResponseReceived. A second tap before the first response arrives replaces
     * it.
     */
    private String clickedRowRecordId = "";
    Toolbar mToolbar;
    /**
     * Always this adapter, since the constructor is its only assignment. It is handed to
     * DepartmentDetailsHelper so the response comes back to onDepartmentDetailsResponseReceived.
     */
    private DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;

    public DepartmentsAdapterNew(List<DepartmentWrapper> list_departments, Activity mContex, RelativeLayout emptyView, Toolbar toolbar, String toolbarTitle) {
        mDepartments = list_departments;
        this.mContext = mContex;
        mOnDepartmentDetailsResponseReceived = this;
        this.mEmptyView = emptyView;
        mToolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching, because RecyclerView attaches it itself. The
        // binding is kept in the holder so onBindViewHolder can set the row variable.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.departments_item, parent, false);
        return new DepartmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, final int position) {
        holder.department = mDepartments.get(position);
        // Binds the row model to the layout variable with id BR.department; the id must match the binding
        // variable declared in departments_item.
        holder.mBinding.setVariable(BR.department, holder.department);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mDepartments != null ? mDepartments.size() : 0;
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        /**
         * Reassigned on each bind, so the click listener reads whichever wrapper the recycled
         * holder shows at tap time.
         */
        public DepartmentWrapper department;

        public DepartmentViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics hit is sent for every tap, including taps on wrappers with no
                    // departments.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", toolbarTitle, department.getTitle());

                    // Branches on the number of departments: exactly one is opened directly, more
                    // than one opens a list, and zero does nothing further.
                    if (department.getDepartments().size() == 1) {
                        // A one-page department is loaded here and shown later via
                        // navigateToSublevel. A department with any other page count opens
                        // DepartmentsDetailsActivity instead.
                        if (department.getDepartments().get(0).getNumPages() == 1) {
                            clickedRowRecordId = department.getDepartments().get(0).getRECID();
                            DepartmentDetailsHelper departmentDetailsHelper = new DepartmentDetailsHelper(mContext);
                            // The adapter itself is the callback, and the row's root view is
                            // passed along with the empty view.
                            departmentDetailsHelper.getDepartments(mOnDepartmentDetailsResponseReceived, mEmptyView
                                    , mBinding.getRoot(), department.getDepartments().get(0).getRECID(), "d", true, null, true);
                        } else {
                            Intent i = new Intent(mContext, DepartmentsDetailsActivity.class);
                            // The cast requires the department element to be Parcelable, or a
                            // ClassCastException is thrown here.
                            i.putExtra("department", (Parcelable) department.getDepartments().get(0));
                            mContext.startActivity(i);
                        }
                    } else {
                        if (department.getDepartments().size() > 0) {
                            Intent i = new Intent(mContext, SubDepartmentsActivity.class);
                            // The cast requires getDepartments to return an ArrayList of
                            // Parcelable items; any other List implementation throws
                            // ClassCastException at this line.
                            i.putParcelableArrayListExtra("departments_list", (ArrayList<? extends Parcelable>) department.getDepartments());
                            i.putExtra("actionbar_title", department.getTitle());
                            mContext.startActivity(i);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
        // Navigates only when the response holds at least one detail. A null response, or a null
        // or empty detail list, is ignored.
        if (departmentDetailsData != null && departmentDetailsData.getDepartmentDetailsList() != null && departmentDetailsData.getDepartmentDetailsList().size() > 0) {
            DepartmentDetail departmentDetail = departmentDetailsData.getDepartmentDetailsList().get(0);
            String sublevelTitle = this.toolbarTitle;
            // Uses only the first detail, together with the record id saved at click time. The
            // toolbar title is passed both as the title and as the sublevel title, and the new
            // content goes into R.id.content_frame.
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetail, mToolbar, clickedRowRecordId, mContext, false, false, "", "departments/", null, R.id.content_frame, true, toolbarTitle, sublevelTitle, true);

        }
    }

    @Override
    public void onFailure() {

    }


    /**
     * Replaces the contents in place and redraws every row. list_departments must be non-null.
     */
    public void setList(List<DepartmentWrapper> list_departments) {
        mDepartments.clear();
        mDepartments.addAll(list_departments);
        notifyDataSetChanged();
    }
}
