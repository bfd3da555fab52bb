/*
 * On a tap, sends the captured contact's name and number to the ContactListAdapter's selection
 * listener; ContactListAdapter attaches it to each row's container.
 */
package app.dialer.contacts;

import android.view.View;

import model.ContactEntry;

class ContactCallClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    final ContactEntry contact;

    ContactCallClickListener(ContactListAdapter adapter, ContactEntry contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onContactSelected(this.contact.getName(), this.contact.getNumber());
    }
}
