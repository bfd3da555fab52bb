package app.dialer.contacts;

import android.view.View;

/**
 * Click listener whose onClick does nothing. ContactListAdapter sets it on each whole row, so a
 * tap outside the container and the details button has no effect.
 */
class ContactListNoopClickListener implements View.OnClickListener {
    final ContactListAdapter.ContactListViewHolder holder;
    final ContactListAdapter adapter;

    ContactListNoopClickListener(ContactListAdapter.ContactListViewHolder holder, ContactListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
