/*
 * When its animation ends, runs the sample crop activity's apply action, so applying waits for the
 * animation to finish. Start and repeat events do nothing.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

class SampleCropAnimationListener implements Animation.AnimationListener {

    final ActivitySampleCrop sampleCropActivity;

    SampleCropAnimationListener(ActivitySampleCrop sampleCropActivity) {
        this.sampleCropActivity = sampleCropActivity;
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        sampleCropActivity.onApplyClicked();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
