/*
 * Builds the dialer's native ad view when a unified native ad arrives. It inflates the ad layout,
 * uses either video or a still image for the main asset, and fills the headline, body, action,
 * icon, price, rating, store and advertiser views. It then registers the ad with the view and
 * makes that view the only child of adLayout. It also attaches a video lifecycle callback and
 * hides the container view it was given.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ActivityDialer dialerActivity;
    /**
     * adContainer is hidden as soon as an ad loads, and adLayout receives the finished ad view.
     */
    final RelativeLayout adContainer;
    final LinearLayout adLayout;

    NativeAdLoadedListener(ActivityDialer dialerActivity, RelativeLayout adContainer, LinearLayout adLayout) {
        this.dialerActivity = dialerActivity;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        adContainer.setVisibility(View.GONE);
        // With a null parent, the layout attributes of the XML root are not applied; the view gets
        // its parent only when it is added to adLayout at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) dialerActivity
                .getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        VideoController vc = unifiedNativeAd.getVideoController();

        // The video callback is registered whether or not the ad actually has video.
        vc.setVideoLifecycleCallbacks(new NativeAdStateListener(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // Video ads use the MediaView and hide the image view. Other ads use the image view, hide
        // the MediaView and show the first image from getImages.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = unifiedNativeAd.getImages();
            // This reads index 0, so the branch expects at least one image; an empty list throws
            // IndexOutOfBoundsException.
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Each asset view is registered with the ad view before setNativeAd at the end, which ties
        // the ad to the views set here.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // A missing icon uses GONE, which frees its space. A missing price, store, rating or
        // advertiser uses INVISIBLE, which keeps its space in the layout.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // getStarRating returns a Double, and floatValue converts it to the float that RatingBar
        // takes.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView
                    .getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset has been bound to its view.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        adLayout.removeAllViews();
        adLayout.addView(adView);
    }
}
