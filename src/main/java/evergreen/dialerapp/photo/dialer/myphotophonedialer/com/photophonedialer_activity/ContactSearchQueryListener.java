/*
 * Filters the contact adapter as the search text changes. On submit, it either filters and
 * notifies the contact activity, or shows a toast when the text is not in contactNames.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.widget.SearchView;
import android.widget.Toast;

class ContactSearchQueryListener implements SearchView.OnQueryTextListener {

    final ActivityContact contactActivity;

    ContactSearchQueryListener(ActivityContact contactActivity) {
        this.contactActivity = contactActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Submit needs the whole text to be present in contactNames, so a partial name like "An"
        // shows the toast, even though typing it still filters the list.
        if (contactActivity.contactNames.contains(newText)) {
            contactActivity.contactAdapter.getFilter().filter(newText);
            ActivityContact.onSearchSubmitted(contactActivity);
        } else {
            Toast.makeText(contactActivity, "No Match found", Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the event unhandled, so the SearchView's default handling still
        // runs.
        return false;
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        contactActivity.contactAdapter.getFilter().filter(newText);
        return false;
    }
}
