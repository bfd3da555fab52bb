/*
 * Click listener whose onClick does nothing. DialerAdapter sets it on every whole row, header or
 * contact, so only the inner views react to taps.
 */
package app.dialer.contacts;

import android.view.View;

class DialerNoopClickListener implements View.OnClickListener {
    final DialerAdapter.DialerViewHolder holder;
    final DialerAdapter adapter;

    DialerNoopClickListener(DialerAdapter.DialerViewHolder holder, DialerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
