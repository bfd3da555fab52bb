/*
 * Click listener whose onClick does nothing. ContactAdapter sets it on each whole row, so only the
 * container listener acts.
 */
package app.dialer.contacts;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final ContactAdapter.ContactViewHolder holder;
    final ContactAdapter adapter;

    NoopClickListener(ContactAdapter.ContactViewHolder holder, ContactAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
