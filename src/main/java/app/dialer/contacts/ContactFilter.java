package app.dialer.contacts;

import android.widget.Filter;

import model.ContactEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter for ContactAdapter; the adapter's filtered list changes only when results are published.
 */
class ContactFilter extends Filter {
    final ContactAdapter adapter;

    ContactFilter(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // A null constraint would throw here, so callers must pass at least an empty string.
        String charString = constraint.toString();
        // The adapter's list is left alone here, off the UI thread; publishResults swaps it in.
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            // An empty query shares the full list itself rather than a copy, so both fields then
            // point at one list.
            filterResults.values = this.adapter.contacts;
        } else {
            // Match on the name ignoring case, or on the number as typed
            List<ContactEntry> filteredList = new ArrayList<>();
            for (ContactEntry row : this.adapter.contacts) {
                // The name match ignores case but the number match is exact, so typing "555" finds
                // "555-0100" while "5550" does not.
                if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getNumber().contains(constraint)) {
                    filteredList.add(row);
                }
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The cast assumes an ArrayList; if the empty-query branch shared a list of another type,
        // this cast would fail.
        this.adapter.filteredContacts = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
