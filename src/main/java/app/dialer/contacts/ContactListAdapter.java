/*
 * Shows a list of contacts in a RecyclerView. Rows are bound from filteredContacts, which starts
 * as the same list as contacts and is replaced when the ContactListFilter from getFilter publishes
 * results. Each row has two actions. A tap on the container goes through ContactCallClickListener
 * to listener.onContactSelected. A tap on the contactDetails image goes through
 * ContactDetailsClickListener to the details screen. The whole item view gets a listener that does
 * nothing.
 */
package app.dialer.contacts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import callbacks.ContactSelectionListener;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.ColorPalette;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.LetterDrawable;
import model.ContactEntry;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactListViewHolder> implements Filterable {
    /**
     * Package-private because ContactDetailsClickListener builds its Intent with this context.
     */
    Context context;
    ContactSelectionListener listener;
    /**
     * The full list that ContactListFilter searches; it is never replaced.
     */
    List<ContactEntry> contacts;
    /**
     * What the rows and the count show. It is the same object as contacts until a filter result is
     * published.
     */
    List<ContactEntry> filteredContacts;

    public ContactListAdapter(Context context, List<ContactEntry> contacts, ContactSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.contacts = contacts;
        this.filteredContacts = contacts;
    }

    @Override
    public int getItemCount() {
        return this.filteredContacts.size();
    }

    @Override
    public void onBindViewHolder(ContactListViewHolder holder, int position) {
        ContactEntry contact = this.filteredContacts.get(position);
        holder.nameView.setText(contact.getName());
        holder.numberView.setText(contact.getNumber());
        // An empty name throws here when its first character is read. The color is chosen by row
        // position, so it follows the slot, not the contact.
        holder.photoView.setImageDrawable(LetterDrawable.builder().build(String.valueOf(contact.getName().charAt(0)), ColorPalette.DEFAULT.getColor(position)));
        // Listeners are replaced on every bind, so a recycled holder always acts on the contact it
        // shows now.
        holder.container.setOnClickListener(new ContactCallClickListener(this, contact));
        // The callButton field holds the contactDetails view, and it opens the details screen
        // rather than reporting a selection.
        holder.callButton.setOnClickListener(new ContactDetailsClickListener(this, contact));
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        return new ContactListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false));
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call; publishing its results swaps filteredContacts and redraws
        // every row.
        return new ContactListFilter(this);
    }

    public class ContactListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView callButton;
        public TextView nameView;
        public TextView numberView;
        ImageView photoView;

        /**
         * The view ids must exist in the inflated row layout or the fields are null.
         */
        public ContactListViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.contactContainer);
            this.nameView = itemView.findViewById(R.id.contactName);
            this.numberView = itemView.findViewById(R.id.contactNumber);
            this.photoView = itemView.findViewById(R.id.contactPhoto);
            this.callButton = itemView.findViewById(R.id.contactDetails);
            // The whole row is given a listener whose onClick is empty; the real actions live on
            // container and callButton.
            itemView.setOnClickListener(new ContactListNoopClickListener(this, ContactListAdapter.this));
        }
    }
}
