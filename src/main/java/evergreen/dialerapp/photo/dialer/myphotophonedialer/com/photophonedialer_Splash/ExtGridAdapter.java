/*
 * RecyclerView adapter that shows PhotoItem entries, each as a name and a Glide-loaded icon, using
 * the landscape item layout. onCreateViewHolder inflates a row, and onBindViewHolder fills it and
 * gives its click area an ExtAppClickListener tied to that position. The listener reads the
 * context and list through this adapter's package-private fields. The list is stored by reference,
 * so entries added or shuffled elsewhere appear after the next bind.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import com.bumptech.glide.Glide;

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

public class ExtGridAdapter extends RecyclerView.Adapter<ExtGridAdapter.ExtAppViewHolder> {

    /**
     * Holds the most recently inflated row view and is overwritten on each onCreateViewHolder
     * call.
     */
    View itemView;
    Context context;
    ArrayList<PhotoItem> apps;
    private LayoutInflater inflater;
    private ProgressDialog progressDialog;

    public ExtGridAdapter(FragmentActivity activity, ArrayList<PhotoItem> apps) {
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
    public void onBindViewHolder(ExtAppViewHolder holder, final int position) {
        holder.titleView.setText(apps.get(position).getAppName());
        Glide.with(context)
                .load(apps.get(position).getAppImage())
                .into(holder.iconView);
        holder.clickArea.setOnClickListener(new ExtAppClickListener(this, position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so the item at index 3 has id 3 whatever it contains.
        return position;
    }

    @Override
    public ExtAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.android_app_item_land, parent, false);
        return new ExtAppViewHolder(itemView);
    }


    class ExtAppViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        FrameLayout clickArea;

        public ExtAppViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.app_name);
            // A TextView must be selected for marquee ellipsizing to scroll, in case the layout
            // uses it.
            titleView.setSelected(true);
            iconView = itemView.findViewById(R.id.app_image);
            clickArea = itemView.findViewById(R.id.clickArea);
        }
    }

}
