/*
 * On a tap, passes the captured position to the ImageSelectAdapter's ItemSelectionListener and
 * does nothing else.
 */
package app.dialer.contacts;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final ImageSelectAdapter adapter;
    final int position;

    PositionClickListener(ImageSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onItemSelected(this.position);
    }
}
