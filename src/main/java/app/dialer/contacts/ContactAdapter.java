/*
 * Shows a list of contacts in a RecyclerView, with a first-letter section title for the fast
 * scroller. Rows are bound from filteredContacts. That field starts as the same list as contacts
 * and is replaced when the ContactFilter returned by getFilter publishes results. Each bound row
 * gets a letter drawable and a ContactClickListener on its container. That listener passes the
 * contact's name and number to this adapter's listener. The holder constructor sets a do-nothing
 * listener on the whole row, so only the container's listener acts on a tap.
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
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.RecyclerViewFastScroller;
import model.ContactEntry;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements Filterable, RecyclerViewFastScroller.SectionTitleProvider {
    private Context context;
    /**
     * Package-private so that ContactClickListener can reach it through the adapter.
     */
    ContactSelectionListener listener;
    /**
     * The full list; ContactFilter always searches this one, never the filtered result.
     */
    List<ContactEntry> contacts;
    /**
     * The list the rows, the item count and the section titles come from. Until a filter
     * publishes, it is the same list object as contacts.
     */
    List<ContactEntry> filteredContacts;

    public ContactAdapter(Context context, List<ContactEntry> contacts, ContactSelectionListener listener) {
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
    public String getSectionName(int position) {
        // Reads the filtered list, the one the rows show. An empty name throws here.
        return Character.toString(this.filteredContacts.get(position).getName().charAt(0));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactEntry contact = this.filteredContacts.get(position);
        holder.nameView.setText(contact.getName());
        holder.numberView.setText(contact.getNumber());
        // The first character of the name becomes the letter, so an empty name throws here too.
        // The color is picked from the row position, not from the contact.
        holder.photoView.setImageDrawable(LetterDrawable.builder().build(String.valueOf(contact.getName().charAt(0)), ColorPalette.DEFAULT.getColor(position)));
        // A new listener is made on every bind because holders are recycled. The listener keeps
        // the contact bound now, not the one the holder showed before.
        holder.container.setOnClickListener(new ContactClickListener(this, contact));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false));
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter; its results overwrite
        // filteredContacts.
        return new ContactFilter(this);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        public TextView nameView;
        public TextView numberView;
        ImageView photoView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.contactContainer);
            this.nameView = itemView.findViewById(R.id.contactName);
            this.numberView = itemView.findViewById(R.id.contactNumber);
            this.photoView = itemView.findViewById(R.id.contactPhoto);
            // Does nothing on click; taps that act are handled by the container listener set in
            // onBindViewHolder.
            itemView.setOnClickListener(new NoopClickListener(this, ContactAdapter.this));
        }
    }
}
