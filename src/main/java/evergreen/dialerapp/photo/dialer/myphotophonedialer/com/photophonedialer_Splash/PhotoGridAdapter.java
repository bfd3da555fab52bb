/*
 * RecyclerView adapter for the portrait grid of PhotoItem entries, each row showing a name and an
 * icon fetched with Glide. onCreateViewHolder inflates android_app_item and AppViewHolder finds
 * the title, icon and click area. onBindViewHolder fills them and attaches a MoreAppClickListener
 * for that position. The listener reads this adapter's context and apps fields directly, and apps
 * is the caller's own list, not a copy.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.AppViewHolder> {

    /**
     * Only the latest inflated row is kept here; each onCreateViewHolder call replaces it.
     */
    View itemView;
    Context context;
    /**
     * Shared by reference with the caller, so changes made to it elsewhere show after the next
     * bind.
     */
    ArrayList<PhotoItem> apps;
    private LayoutInflater inflater;
    private ProgressDialog progressDialog;

    public PhotoGridAdapter(FragmentActivity activity, ArrayList<PhotoItem> apps) {
        context = activity;
        this.apps = apps;
        inflater = LayoutInflater.from(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Signing..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, final int position) {
        holder.titleView.setText(apps.get(position).getAppName());
        // The icon comes from the item's appImage value. The RequestOptions object is applied only to
        // this load; the landscape adapter does not apply it.
        Glide.with(context)
                .load(apps.get(position).getAppImage())
                .apply(new RequestOptions())
                .into(holder.iconView);
        // A new listener is attached on every bind, so a recycled row always opens the link for
        // the position it was last bound to.
        holder.clickArea.setOnClickListener(new MoreAppClickListener(this, position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so item ids change whenever the list order changes.
        return position;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.android_app_item, parent, false);
        return new AppViewHolder(itemView);
    }


    class AppViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        FrameLayout clickArea;

        public AppViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.app_name);
            // Selecting the title lets a marquee ellipsize scroll, should the layout set one.
            titleView.setSelected(true);
            iconView = itemView.findViewById(R.id.app_image);
            clickArea = itemView.findViewById(R.id.clickArea);
        }
    }

}
