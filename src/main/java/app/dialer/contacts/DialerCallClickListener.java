/*
 * On a tap, sends the captured contact's name and number to the DialerAdapter's selection
 * listener; DialerAdapter sets it on each contact row's container.
 */
package app.dialer.contacts;

import android.view.View;

import model.ContactEntry;

class DialerCallClickListener implements View.OnClickListener {
    final DialerAdapter adapter;
    final ContactEntry contact;

    DialerCallClickListener(DialerAdapter adapter, ContactEntry contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onContactSelected(this.contact.getName(), this.contact.getNumber());
    }
}
