/*
 * Shows a grid of ImageItem pictures and puts a check on the image whose index is stored in
 * AppPreferences as the theme index. The index is read again on each bind. A tap goes through
 * PositionClickListener, which only reports the position to the ItemSelectionListener. The adapter
 * itself neither stores the new index nor redraws rows, so the check moves only after the new
 * index has been saved and the rows are bound again.
 */
package app.dialer.contacts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import callbacks.ItemSelectionListener;
import com.bumptech.glide.Glide;
import model.ImageItem;
import helper.AppPreferences;

import java.util.ArrayList;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageSelectViewHolder> {
    private Context context;
    /**
     * The empty list made here is replaced by the constructor's argument, so the rows always come
     * from the caller's list.
     */
    ArrayList<ImageItem> items = new ArrayList<>();
    ItemSelectionListener listener;
    AppPreferences preferences;
    /**
     * Holds only the theme index read during the last bind.
     */
    int selectedPosition;

    public ImageSelectAdapter(Context context, ArrayList<ImageItem> items, ItemSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.preferences = AppPreferences.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ImageSelectViewHolder holder, int position) {
        // The stored selection is read on every bind.
        this.selectedPosition = this.preferences.getThemeIndex();
        // Only the stored index shows a check.
        holder.checkView.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
        // Glide loads whatever getImageRes returns for this item into the image view.
        Glide.with(this.context).load(this.items.get(position).getImageRes()).into(holder.imageView);
        // The click reports this bind's position; it does not save it or refresh the grid.
        holder.imageView.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public ImageSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_select_item, parent, false));
    }

    public class ImageSelectViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView imageView;

        public ImageSelectViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.itemImage);
            this.checkView = itemView.findViewById(R.id.itemCheck);
        }
    }
}
