/*
 * Shows a grid of drawable resource images, with a check on the image whose index is stored in
 * AppPreferences as the selected image. Each bind reads that index again. ImageSelectClickListener
 * writes a new index, refreshes every row so the check moves, then tells the
 * ImageSelectionListener.
 */
package app.dialer.contacts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import callbacks.ImageSelectionListener;
import com.bumptech.glide.Glide;
import helper.AppPreferences;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageGridViewHolder> {
    private Context context;
    /**
     * Drawable resource ids; Glide loads each one by id, and the array length is the item count.
     */
    int[] images;
    ImageSelectionListener listener;
    /**
     * Shared with ImageSelectClickListener, which writes the index that onBindViewHolder reads.
     */
    AppPreferences preferences;
    /**
     * Holds only the value read during the last bind; the stored preference is what decides the
     * check.
     */
    int selectedPosition;

    public ImageGridAdapter(Context context, int[] images, ImageSelectionListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.preferences = AppPreferences.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return this.images.length;
    }

    @Override
    public void onBindViewHolder(ImageGridViewHolder holder, int position) {
        // Read on every bind rather than once, so a refresh after a click shows the new choice. If
        // the stored index is beyond the array, no row shows a check.
        this.selectedPosition = this.preferences.getSelectedImage();
        // Only the stored index shows its check.
        holder.checkView.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
        Glide.with(this.context).load(this.images[position]).into(holder.imageView);
        // The listener keeps the position of this bind; a recycled holder gets a new one on its
        // next bind.
        holder.imageView.setOnClickListener(new ImageSelectClickListener(this, position));
    }

    @Override
    public ImageGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_grid_item, parent, false));
    }

    public class ImageGridViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView imageView;

        public ImageGridViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.itemImage);
            this.checkView = itemView.findViewById(R.id.itemCheck);
        }
    }
}
