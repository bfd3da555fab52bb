/*
 * Fills a native ad view for ThankyouActivity once the Google Mobile Ads SDK delivers a
 * UnifiedNativeAd. It inflates the ad_admob_unified layout and chooses the video or the first
 * image as the main media. It registers every asset view with the ad view, sets the texts, and
 * hides the optional assets the ad lacks. The filled view then replaces whatever the given
 * container held.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ThankyouActivity activity;

    /**
     * The layout the finished ad view is placed into. Its previous children are removed on each
     * load.
     */
    final LinearLayout container;

    NativeAdLoadedListener(ThankyouActivity thankyouActivity, LinearLayout linearLayout) {
        this.activity = thankyouActivity;
        this.container = linearLayout;


    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // Inflated with no parent, because it is attached to the container only after all assets
        // are set.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_admob_unified, null);

        // This method sets the text, images and the native ad, etc into the ad
        // view.
        VideoController vc = unifiedNativeAd.getVideoController();
        // Registers NativeVideoCallback for the ad's video lifecycle events.
        vc.setVideoLifecycleCallbacks(new NativeVideoCallback(this));
        MediaView mediaView = adView.findViewById(R.id.media_view);
        ImageView imageView = adView.findViewById(R.id.image_view);
// Apps can check the VideoController's hasVideoContent property to determine if
// the NativeAd has a video asset.
        if (vc.hasVideoContent()) {
            // An ad with video plays in the MediaView, and the static image view is removed from
            // the layout.
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            // Without video, the ad's first image fills the image view, and the media view is
            // removed.
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);

            NativeAd.Image image = unifiedNativeAd.getImages().get(0);
            imageView.setImageDrawable(image.getDrawable());
        }

// Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

// The remaining assets may be missing, so check before trying to display them.
        if (unifiedNativeAd.getIcon() == null) {
            // A missing icon uses GONE so the icon's space collapses. The other optional assets
            // below use INVISIBLE, so their space in the layout is kept.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            // INVISIBLE keeps the layout fixed whether or not the ad has a price.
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

        // getStarRating returns a boxed Double, so it is checked for null before floatValue is
        // called.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

// Hand the populated view the native ad.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing first means a later load replaces the shown ad instead of adding a second one.
        container.removeAllViews();
        container.addView(adView);

    }
}
