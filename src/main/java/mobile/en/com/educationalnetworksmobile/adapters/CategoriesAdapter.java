/*
 * Lists category names and, on tap, pushes a LinksFragment for that category over the host
 * activity's content frame. Each holder keeps the name it was last bound to, so its click handler
 * sends the right label together with the record id given to the adapter. setList replaces the
 * contents of the caller's list in place and then refreshes.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.os.Bundle;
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
import mobile.en.com.educationalnetworksmobile.modules.links.LinksFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {

    /**
     * This is the caller's list, and setList mutates it directly.
     */
    private final List<String> mCategories;
    Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Passed as the screen label in the list_select event on each tap.
     */
    String Title;
    /**
     * Sent unchanged as "rec_id" to every LinksFragment this adapter opens.
     */
    private String mRecordId;

    public CategoriesAdapter(List<String> categories, Activity context, String recId, String mToolbarTitleString) {
        this.mCategories = categories;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mRecordId = recId;
        this.Title = mToolbarTitleString;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CategoriesViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.categories_item, parent, false);
        return new CategoriesViewHolder(viewDataBinding);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(final CategoriesViewHolder holder, final int position) {
        // The name is stored on the holder so the click listener, created once per holder, uses
        // the row's current value.
        holder.category = mCategories.get(position);
        // BR.category is the generated binding id of the category variable
        holder.mBinding.setVariable(BR.category, holder.category);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mCategories != null ? mCategories.size() : 0;
    }

    /**
     * The list is cleared and refilled in place rather than replaced.
     */
    public void setList(List<String> departments) {
        mCategories.clear();
        mCategories.addAll(departments);
        notifyDataSetChanged();
    }


    public class CategoriesViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public String category;

        public CategoriesViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Clearing the DataBuilder links before opening the fragment makes it start without
            // links left over from an earlier category.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", Title, category);
                    DataBuilder.getInstance().setLinks(null);
                    LinksFragment linksFragment = new LinksFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putString("rec_id", mRecordId);
                    bundle.putString("link_label", category);
                    // The fragment is added rather than replaced and pushed on the back stack, so
                    // Back pops it and reveals this list again. This needs the context to be a
                    // FragmentActivity.
                    linksFragment.setArguments(bundle);
                    ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, linksFragment).addToBackStack(null).commit();
                }
            });
        }
    }
}
