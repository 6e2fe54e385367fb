/*
 * Lists sub-departments in a RecyclerView through data binding and opens a screen when one is
 * tapped. Each row's holder keeps the bound Department. Its click listener sends a one-page
 * department to WebViewActivity and a department with more pages to DepartmentsDetailsActivity,
 * while zero pages does nothing. The tap also stores the record id in clickedRowRecordId, which
 * the department-details callback passes, with the first detail entry, to
 * DepartmentDetailsAdapter.navigateToSublevel. That callback only has a real id to pass after a
 * tap has set it.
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

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentDetailsData;

public class SubDepartmentsAdapter extends RecyclerView.Adapter<SubDepartmentsAdapter.DepartmentViewHolder>
        implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {
    private String toolbarTitle;
    private final List<Department> mDepartments;
    private Toolbar mToolbar;
    private String currentTitle;
    Activity mContext;
    private LayoutInflater mLayoutInflater;

    private DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;
    /**
     * Starts as "" and is overwritten by every row tap, so a details response uses whichever row
     * was tapped last.
     */
    private String clickedRowRecordId="";
    private RelativeLayout mEmptyView;


    public SubDepartmentsAdapter(List<Department> departments, Activity context, RelativeLayout emptyView, Toolbar mToolbar, String currentToolbarTitle) {
        mDepartments = departments;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mToolbar = mToolbar;
        this.toolbarTitle = currentToolbarTitle;
        // Both titles start as the same value and are passed as separate arguments to
        // navigateToSublevel.
        this.currentTitle = currentToolbarTitle;
        this.mEmptyView= emptyView;

        mOnDepartmentDetailsResponseReceived = this;
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil gives a binding whose root becomes the row view; the
        // layout must declare a departmentItem variable for setVariable below.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.sub_departments_item, parent, false);

        return new DepartmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, final int position) {
        // The holder's department is updated on each bind because the click listener, set once in
        // the constructor, reads it at tap time.
        Department department = holder.department =  mDepartments.get(position) ;
        holder.mBinding.setVariable(BR.departmentItem, department);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDepartments != null ? mDepartments.size() : 0;
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData department) {
        // A null response or an empty details list throws here; the exception is printed and no
        // navigation happens.
        try {
            DepartmentDetailsAdapter.navigateToSublevel(department.getDepartmentDetailsList().get(0), mToolbar, clickedRowRecordId, mContext,
                    false, false, "", "departments/",
                    null, R.id.content_frame, false, toolbarTitle, currentTitle, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setList(List<Department> departments){
        // Clears and refills the adapter's own list, which is the one given to the constructor;
        // passing that same list object here leaves it empty, since clear runs first.
        mDepartments.clear();
        mDepartments.addAll(departments);
        notifyDataSetChanged();
    }

    @Override
    public void onFailure() {

    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Department department;

        public DepartmentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    clickedRowRecordId = department.getRECID();
                    // Exactly one page opens that page in a web view; e.g. record id 42 builds
                    // "/m/pages/index.jsp?uREC_ID=42&type=d", a path with no host, hence
                    // is_url_complete false.
                    if (department.getNumPages() == 1) {
                        //open web view
                        // Build url
                        String uRL = "/m/pages/index.jsp?uREC_ID=" + department.getRECID() + "&type=d";
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", uRL);
                        intent.putExtra("actionbar_title", department.getName());
                        intent.putExtra("is_url_complete", false);
                        intent.putExtra("is_backstack", false);
                        mContext.startActivity(intent);
                    } else if (department.getNumPages() > 0) {

                        // Reached for two or more pages; zero or negative counts fall through and
                        // the tap does nothing.
                        Intent intent = new Intent(mContext, DepartmentsDetailsActivity.class);
                        // The cast requires Department to implement Parcelable, otherwise it
                        // throws at tap time.
                        intent.putExtra("department",(Parcelable) department);
                        mContext.startActivity(intent);
                    }
                }
            });
        }


    }
}
