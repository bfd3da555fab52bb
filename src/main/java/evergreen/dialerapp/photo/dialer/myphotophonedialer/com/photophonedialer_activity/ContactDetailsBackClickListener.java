/*
 * Routes a click on the view it is set on to the contact details activity's onBackPressed, so that
 * view closes the screen like the back key.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class ContactDetailsBackClickListener implements View.OnClickListener {

    final ActivityContactDetails contactDetailsActivity;

    ContactDetailsBackClickListener(ActivityContactDetails contactDetailsActivity) {
        this.contactDetailsActivity = contactDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        contactDetailsActivity.onBackPressed();
    }
}
