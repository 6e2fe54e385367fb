/*
 * The dropdown draws only from filteredStates, while the full list mStates is kept just to hand to
 * the filter. Counting, item lookup and row views all read the filtered list, so the dropdown
 * shows whatever the filter last wrote there.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.filters.StateFilter;

/**
 * Suggestions for the state field: entries like "Ohio (OH)", narrowed and ranked by StateFilter,
 * which fills filteredStates.
 */
public class AutoCompleteStateAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    private final List<String> mStates;
    public final List<String> filteredStates;
    private StateFilter mStateFilter;

    public AutoCompleteStateAdapter(Context context, List<String> states) {
        mContext = context;
        mStates = states;
        // Starts as a copy, so every state is offered before any filtering, and changes to the
        // copy leave mStates untouched.
        filteredStates = new ArrayList<>(states);
    }

    @Override
    public int getCount() {
        return filteredStates.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredStates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so they change with every filter pass.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The root of the platform one-line dropdown layout is a TextView, which is why the
            // cast below holds.
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) view).setText(filteredStates.get(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        if (mStateFilter == null) {
            // Created on first request and then reused for every query.
            mStateFilter = new StateFilter(this, mStates);
        }
        return mStateFilter;
    }
}
