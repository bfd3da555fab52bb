/*
 * Lists the device's phone numbers in a RecyclerView and places a call to whichever entry is
 * selected. onCreateView wires up the list and starts ContactsLoadTask. Its onPreExecute clears
 * state and shows the progress bar, doInBackground reads phone rows into contacts, and
 * onPostExecute copies them into displayItems with an empty slot after every nine before notifying
 * the adapter. The adapter is built on displayItems itself and reports taps back through
 * onContactSelected, which stores the number and calls placeCall.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialer.contacts.DialerAdapter;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import callbacks.ContactSelectionListener;
import model.ContactEntry;

import java.util.ArrayList;
import java.util.List;

public class FragmentContactsList extends Fragment implements ContactSelectionListener {
    private RecyclerView recyclerView;
    /**
     * Rows exactly as read from the provider, filled in doInBackground; AsyncTask makes those
     * writes visible to onPostExecute on the main thread.
     */
    private List<ContactEntry> contacts = new ArrayList<>();
    /**
     * The same list object is handed to DialerAdapter, so it is refilled in place rather than
     * reassigned; it holds the contacts plus null separators.
     */
    private List<ContactEntry> displayItems = new ArrayList<>();

    private DialerAdapter adapter;
    /**
     * Set by onContactSelected just before placeCall reads it.
     */
    String phoneNumber;

    ProgressBar progressBar;
    TextView emptyView;


    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.fragment_contacts, viewGroup, false);

        recyclerView = view.findViewById(R.id.list);
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        adapter = new DialerAdapter(getActivity(), displayItems,this);

        recyclerView.setAdapter(adapter);
        new ContactsLoadTask().execute();

        return view;
    }

    @Override
    public void onContactSelected( String name, String number) {
        this.phoneNumber=number;
        placeCall();

    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private class ContactsLoadTask extends AsyncTask<Void, Void, Void> {
        // Taken while the fragment is attached; it may detach before the task runs.
        private final ContentResolver resolver = getActivity().getContentResolver();

        @Override
        public Void doInBackground(Void... voids) {
            Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] PROJECTION = new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID
            };
            // The phone table has one row per stored number, so a contact with two numbers appears
            // twice; results come sorted by the primary sort key.
            Cursor phones = resolver.query(URI, PROJECTION, null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
            // moveToFirst is false for an empty result, so no entry is built and contacts stays
            // empty.
            if (phones.moveToFirst()) {
                do {
                    ContactEntry entry = new ContactEntry();
                    // Columns are read by position in PROJECTION order: 0 name, 1 photo URI, 2
                    // number, 3 photo id.
                    entry.setName(phones.getString(0));
                    entry.setNumber(phones.getString(2));
                    entry.setPhotoUri(phones.getString(1));
                    entry.setPhotoId(phones.getLong(3));

                    contacts.add(entry);

                } while (phones.moveToNext());
            }
            phones.close();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);

            // With no rows only the empty view is shown and the adapter is not notified.
            if (contacts.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // With 20 contacts, nulls go before contacts 9 and 18, giving 22 items: nine
                // contacts, a null, nine more, a null, two more; exactly nine contacts get no
                // null, since none is added at the end.
                for (int i = 0; i < contacts.size(); i++) {
                    // an empty slot after every nine contacts
                    if (i % 9 == 0 && i != 0)
                        displayItems.add(null);
                    displayItems.add(contacts.get(i));
                }
                emptyView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Both lists are cleared, so a reload on a new view does not duplicate entries.
            contacts.clear();
            displayItems.clear();
            progressBar.setVisibility(View.VISIBLE);
        }
    }
    public void placeCall() {
        // ACTION_CALL starts the call without a dial screen and needs the CALL_PHONE permission
        // granted, or startActivity throws SecurityException.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The number is used as stored, spaces and dashes included, and encoded so # is no fragment.
        callIntent.setData(Uri.fromParts("tel", phoneNumber, null));
        startActivity(callIntent);
    }

}
