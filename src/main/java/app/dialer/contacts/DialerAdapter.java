/*
 * Shows the dialer's contact list in a RecyclerView, with header rows mixed in. A null entry in
 * filteredContacts is a header row: it gets the dialer_ad_header layout and is filled by
 * ActivityDialer.bindHeader. Other entries are bound like contact rows, with
 * DialerCallClickListener on the container and DialerDetailsClickListener on the details image.
 * filteredContacts starts as the same list as contacts and is replaced by DialerFilter's published
 * results. The view type found by getItemViewType picks both the layout and the bind path, so both
 * must read the same list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import callbacks.ContactSelectionListener;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.ColorPalette;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.LetterDrawable;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityDialer;
import model.ContactEntry;

import java.util.List;

public class DialerAdapter extends RecyclerView.Adapter<DialerAdapter.DialerViewHolder> implements Filterable {
    /**
     * Must be an ActivityDialer, because binding a header row casts it to that class.
     */
    Context context;
    ContactSelectionListener listener;
    List<ContactEntry> contacts;
    List<ContactEntry> filteredContacts;

    public class DialerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        /**
         * One holder class serves both layouts. In a header row the contact fields find no view
         * and stay null, and in a contact row the header fields do.
         */
        RelativeLayout bannerView;
        ImageView callButton;
        public TextView nameView;
        public TextView numberView;
        ImageView photoView;
        LinearLayout headerView;

        public DialerViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.contactContainer);
            this.nameView = itemView.findViewById(R.id.contactName);
            this.numberView = itemView.findViewById(R.id.contactNumber);
            this.photoView = itemView.findViewById(R.id.contactPhoto);
            this.callButton = itemView.findViewById(R.id.contactDetails);
            this.headerView = itemView.findViewById(R.id.adHeader);
            this.bannerView = itemView.findViewById(R.id.adBanner);
            // The whole row gets a listener that does nothing; contact actions sit on container
            // and callButton.
            itemView.setOnClickListener(new DialerNoopClickListener(this, DialerAdapter.this));
        }
    }

    public DialerAdapter(Context context, List<ContactEntry> contacts, ContactSelectionListener listener) {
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
    public void onBindViewHolder(DialerViewHolder holder, int position) {
        // Any type other than 1 is a header; for example, with [null, A, B] position 0 is a header
        // and positions 1 and 2 are contacts.
        if (getItemViewType(position) != 1) {
            ((ActivityDialer) this.context).bindHeader(holder.headerView, holder.bannerView);
            // Returning early keeps the null entry from being read as a contact below.
            return;
        }
        // Reads the filtered list, the same one the view type came from.
        ContactEntry contact = this.filteredContacts.get(position);
        holder.nameView.setText(contact.getName());
        holder.numberView.setText(contact.getNumber());
        // The color comes from the row position, and header rows also take positions. In [null,
        // A], A gets the color for position 1.
        holder.photoView.setImageDrawable(LetterDrawable.builder().build(String.valueOf(contact.getName().charAt(0)), ColorPalette.DEFAULT.getColor(position)));
        // New listeners on each bind keep a recycled holder tied to the contact it shows now.
        holder.container.setOnClickListener(new DialerCallClickListener(this, contact));
        holder.callButton.setOnClickListener(new DialerDetailsClickListener(this, contact));
    }

    @Override
    public DialerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; 0 inflates the header layout.
        if (viewType != 1) {
            return new DialerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialer_ad_header, parent, false));
        }
        // Contact rows use the same row layout as ContactListAdapter, so the same view ids are
        // found.
        return new DialerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false));
    }

    // A null entry stands for the header row (type 0); contacts are type 1
    @Override
    public int getItemViewType(int position) {
        // Checks the filtered list, the one the rows are bound from.
        return this.filteredContacts.get(position) == null ? 0 : 1;
    }

    @Override
    public Filter getFilter() {
        // A new DialerFilter on each call; its published result replaces filteredContacts, and
        // header rows are kept only if that list holds its null entries.
        return new DialerFilter(this);
    }
}
