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

/**
 * Fills an inflated unified native ad layout with the loaded ad's assets and swaps it into the ad
 * layout.
 */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ActivityDialer dialerActivity;
    final RelativeLayout adContainer;
    final LinearLayout adLayout;

    NativeAdLoadedListener(ActivityDialer dialerActivity, RelativeLayout adContainer, LinearLayout adLayout) {
        this.dialerActivity = dialerActivity;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The container is hidden here while the ad view is placed inside the separate ad layout.
        adContainer.setVisibility(View.GONE);
        UnifiedNativeAdView videoAdView = (UnifiedNativeAdView) dialerActivity
                .getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        VideoController vc = unifiedNativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new NativeAdStateListener(this));

        MediaView mediaView = videoAdView.findViewById(R.id.ad_media);
        ImageView mainImageView = videoAdView.findViewById(R.id.ad_image);

        // Video ads use the media view; otherwise the first image is shown, so the ad must supply
        // at least one image.
        if (vc.hasVideoContent()) {
            videoAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            videoAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = unifiedNativeAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Asset views have to be registered before they are read back and filled in below.
        videoAdView.setHeadlineView(videoAdView.findViewById(R.id.ad_headline));
        videoAdView.setBodyView(videoAdView.findViewById(R.id.ad_body));
        videoAdView.setCallToActionView(videoAdView.findViewById(R.id.ad_call_to_action));
        videoAdView.setIconView(videoAdView.findViewById(R.id.ad_app_icon));
        videoAdView.setPriceView(videoAdView.findViewById(R.id.ad_price));
        videoAdView.setStarRatingView(videoAdView.findViewById(R.id.ad_stars));
        videoAdView.setStoreView(videoAdView.findViewById(R.id.ad_store));
        videoAdView.setAdvertiserView(videoAdView.findViewById(R.id.ad_advertiser));

        ((TextView) videoAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) videoAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) videoAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The icon is removed from layout when absent, while the other optional assets below
        // become invisible, so they still take up space.
        if (unifiedNativeAd.getIcon() == null) {
            videoAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) videoAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            videoAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            videoAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            videoAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) videoAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            videoAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            videoAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) videoAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            videoAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) videoAdView
                    .getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            videoAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            videoAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) videoAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            videoAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view is set, so the view holds its final
        // content.
        videoAdView.setNativeAd(unifiedNativeAd);

        // Clearing first means each load keeps exactly one ad view in the layout.
        adLayout.removeAllViews();
        adLayout.addView(videoAdView);
    }
}
