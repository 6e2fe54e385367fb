/*
 * Lists the user's subscriptions through data binding, one row per Subscription, taken from a list
 * shared with the caller. Tapping a row opens the subscription detail screen with that
 * subscription's RECID. The toggle inside the row takes its own taps and does nothing with them.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.SubscriptionDetailActivity;
import mobile.en.com.models.subscriptions.Subscription;

public class MySubscriptionsAdapter extends RecyclerView.Adapter<MySubscriptionsAdapter.MySubscriptionViewHolder> {

    /**
     * Held by reference, so setList and addItem also change the list the caller passed in.
     */
    private final List<Subscription> mySubscriptionList;
    private LayoutInflater mLayoutInflater;
    Activity mContext;

    public MySubscriptionsAdapter(List<Subscription> mySubscriptionList, Activity context, RecyclerView classesRecyclerView) {
        this.mySubscriptionList = mySubscriptionList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MySubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, R.layout.my_subscription_item, parent, false);
        return new MySubscriptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MySubscriptionViewHolder holder, final int position) {
        Subscription subscription = mySubscriptionList.get(position);
        holder.mySubscriptionModel = subscription;
        // The binding variable id BR.subscriptions matches the one in bindItem.
        holder.mBinding.setVariable(BR.subscriptions, subscription);
    }

    @Override
    public int getItemCount() {

        if (mySubscriptionList != null) {
            return mySubscriptionList.size();
        }
        return 0;
    }

    public class MySubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Subscription mySubscriptionModel;
        private TextView toggleButton;

        public MySubscriptionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = binding.getRoot();
            toggleButton = root.findViewById(R.id.toggle_button_subscribe);

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The subscription is looked up at tap time from the holder's current adapter
                    // position, not from the model stored at bind.
                    Intent intent = new Intent(mContext, SubscriptionDetailActivity.class);
                    intent.putExtra("subscription_rec_id", mySubscriptionList.get(getAdapterPosition()).getRECID());
                    mContext.startActivity(intent);
                }
            });
            // A view with a click listener handles its own taps, so tapping the toggle does not
            // reach the row listener above and opens no detail screen.
            toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        /**
         * Sets the same variable as onBindViewHolder but also executes the pending bindings at
         * once.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.subscriptions, object);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Clears before refilling, so passing the adapter's own list here would leave it empty.
     */
    public void setList(List<Subscription> subscriptionsList) {
        mySubscriptionList.clear();
        mySubscriptionList.addAll(subscriptionsList);
        notifyDataSetChanged();
    }

    /**
     * Appends and then rebinds every row, rather than notifying a single insertion.
     */
    public void addItem(Subscription myClass) {
        mySubscriptionList.add(myClass);
        notifyDataSetChanged();
    }
}
