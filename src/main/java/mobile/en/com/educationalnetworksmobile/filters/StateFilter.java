/*
 * Filters a list of state names for an autocomplete adapter and ranks the matches by how they
 * match the typed text. performFiltering builds an ordered set without duplicates on the filter's
 * worker thread. publishResults then copies that set into the adapter's filteredStates and
 * notifies the adapter.
 */
package mobile.en.com.educationalnetworksmobile.filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.adapters.AutoCompleteStateAdapter;

public class StateFilter extends Filter{

    LinkedHashSet<String> filteredList;
    AutoCompleteStateAdapter adapter;
    List<String> originalList;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up in the next filtering pass.
     */
    public StateFilter(AutoCompleteStateAdapter adapter, List<String> originalList) {
        this.adapter = adapter;
        this.originalList = originalList;
        filteredList = new LinkedHashSet<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A new set is built on each call and handed to publishResults, so a later filter pass
        // leaves what the adapter is about to copy untouched.
        final LinkedHashSet<String> filteredList = new LinkedHashSet<>();
        final FilterResults results = new FilterResults();

        ArrayList<String> startsWithList = new ArrayList<>();
        ArrayList<String> containsSpacedList = new ArrayList<>();
        ArrayList<String> containsList = new ArrayList<>();

        // A null or empty constraint returns every state in its original order.
        if (constraint == null || constraint.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            // Lowercased and trimmed, so " TX " matches the same as "tx".
            final String filterPattern = constraint.toString().toLowerCase().trim();

            // Matches are ordered by priority: prefix or abbreviation matches first, then word matches, then any match
            for (final String state : originalList) {

                // Example: "ca" puts "California" here by prefix, and any name ending in "(CA)" by
                // its bracketed suffix. A name can land in all three lists, and the set keeps only
                // its first, highest-priority position.
                if(state.toLowerCase().startsWith(filterPattern) || state.toLowerCase().endsWith("(" + filterPattern + ")"))
                    startsWithList.add(state);

                if(state.toLowerCase().contains(" " + filterPattern))
                    containsSpacedList.add(state);

                if(state.toLowerCase().contains(filterPattern))
                    containsList.add(state);
            }

            filteredList.addAll(startsWithList);
            filteredList.addAll(containsSpacedList);
            filteredList.addAll(containsList);
        }
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredStates.clear();
        adapter.filteredStates.addAll((LinkedHashSet<String>) results.values);
        adapter.notifyDataSetChanged();

    }
}
