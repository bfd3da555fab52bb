/*
 * On a tap, starts ActivityContactDetails from the DialerAdapter's context, with the captured
 * contact's name and number as extras. DialerAdapter sets it on the contactDetails image of each
 * contact row.
 */
package app.dialer.contacts;

import android.content.Intent;
import android.view.View;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityContactDetails;
import model.ContactEntry;

class DialerDetailsClickListener implements View.OnClickListener {
    final DialerAdapter adapter;
    final ContactEntry contact;

    DialerDetailsClickListener(DialerAdapter adapter, ContactEntry contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context starts the activity; for DialerAdapter that context is an
        // ActivityDialer.
        Intent intent = new Intent(this.adapter.context, ActivityContactDetails.class);
        intent.putExtra("name", this.contact.getName());
        intent.putExtra("number", this.contact.getNumber());
        this.adapter.context.startActivity(intent);
    }
}
