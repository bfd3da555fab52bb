/*
 * On a tap, passes the captured contact's name and number to the ContactAdapter's selection
 * listener, which decides what happens next.
 */
package app.dialer.contacts;

import android.view.View;

import model.ContactEntry;

class ContactClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final ContactEntry contact;

    ContactClickListener(ContactAdapter adapter, ContactEntry contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onContactSelected(this.contact.getName(), this.contact.getNumber());
    }
}
