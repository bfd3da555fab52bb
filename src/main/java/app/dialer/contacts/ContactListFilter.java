package app.dialer.contacts;

import android.widget.Filter;

import model.ContactEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Same filtering as ContactFilter but for ContactListAdapter.
 */
class ContactListFilter extends Filter {
    final ContactListAdapter adapter;

    ContactListFilter(ContactListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // A null constraint throws here; an empty string restores the full list.
        String charString = constraint.toString();
        // The adapter's list is left alone here, off the UI thread; publishResults swaps it in.
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            // Shares the full list instance rather than copying it.
            filterResults.values = this.adapter.contacts;
        } else {
            // Match on the name ignoring case, or on the number as typed
            List<ContactEntry> filteredList = new ArrayList<>();
            for (ContactEntry row : this.adapter.contacts) {
                // Case is ignored only for names; numbers must contain the query exactly as typed.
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
        // Assumes the values are an ArrayList, the list that filtering built.
        this.adapter.filteredContacts = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
