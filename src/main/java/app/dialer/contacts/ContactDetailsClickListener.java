/*
 * On a tap, starts ActivityContactDetails with the captured contact's name and number as extras,
 * using the adapter's context. ContactListAdapter attaches it to the contactDetails view of each
 * row.
 */
package app.dialer.contacts;

import android.content.Intent;
import android.view.View;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityContactDetails;
import model.ContactEntry;

class ContactDetailsClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    final ContactEntry contact;

    ContactDetailsClickListener(ContactListAdapter adapter, ContactEntry contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, ActivityContactDetails.class);
        // The extra keys "name" and "number" are the ones the started activity must read to get
        // the values.
        intent.putExtra("name", this.contact.getName());
        intent.putExtra("number", this.contact.getNumber());
        this.adapter.context.startActivity(intent);
    }
}
