/*
 * On a tap, stores this position as the selected image, redraws the grid, then notifies the
 * ImageSelectionListener.
 */
package app.dialer.contacts;

import android.view.View;

class ImageSelectClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    ImageSelectClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Saved before the refresh, because each bind reads the stored index to place the check.
        this.adapter.preferences.setSelectedImage(this.position);
        // Rebinds every row, so the old check disappears and the new one shows.
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onImageSelected();
    }
}
