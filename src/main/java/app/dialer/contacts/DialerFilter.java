package app.dialer.contacts;

import android.widget.Filter;

import model.ContactEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialer filter; it also drops null header entries only if their name lookup is skipped, which it
 * is not.
 */
class DialerFilter extends Filter {
    final DialerAdapter adapter;

    DialerFilter(DialerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // The adapter's list is left alone here, off the UI thread; publishResults swaps it in.
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            filterResults.values = this.adapter.contacts;
        } else {
            // Match on the name ignoring case, or on the number as typed
            List<ContactEntry> filteredList = new ArrayList<>();
            // A null header entry in the list throws on getName, so filtering must not run while
            // one is present.
            for (ContactEntry row : this.adapter.contacts) {
                // Names match without case; numbers must contain the query as typed.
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
        // Assumes an ArrayList and then refreshes every row.
        this.adapter.filteredContacts = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
