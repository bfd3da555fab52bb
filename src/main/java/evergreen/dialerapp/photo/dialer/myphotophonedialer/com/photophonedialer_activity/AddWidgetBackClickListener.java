/*
 * Forwards every click on the view it is set on to the add-widget activity's onBackPressed, so
 * that view acts like the system back key.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class AddWidgetBackClickListener implements View.OnClickListener {

    final ActivityAddWidget addWidgetActivity;

    AddWidgetBackClickListener(ActivityAddWidget addWidgetActivity) {
        this.addWidgetActivity = addWidgetActivity;
    }

    @Override
    public void onClick(View view) {
        addWidgetActivity.onBackPressed();
    }
}
