/*
 * Passes each click on the view it is set on to the contact activity's onBackPressed, giving it
 * the same result as the back key.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class ContactBackClickListener implements View.OnClickListener {

    final ActivityContact contactActivity;

    ContactBackClickListener(ActivityContact contactActivity) {
        this.contactActivity = contactActivity;
    }

    @Override
    public void onClick(View view) {
        contactActivity.onBackPressed();
    }
}
