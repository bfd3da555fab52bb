/*
 * After each change to the number field, passes its full text to the contacts adapter's filter.
 * android.widget.Filter runs the filtering off the main thread and publishes the result on it.
 * contactsAdapter must be set before the first edit.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the dialer's contact list by what the number field holds.
 */
class NumberTextWatcher implements TextWatcher {
    final FragmentDialer dialer;

    NumberTextWatcher(FragmentDialer dialer) {
        this.dialer = dialer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text is filtered each time, not only the change, so deleting digits widens the
        // list again.
        dialer.contactsAdapter.getFilter().filter(s.toString());
    }
}
