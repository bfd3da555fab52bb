/*
 * Reads every phone row of the device's contacts once, in onCreate, ordered by the primary sort
 * key. It hands that list to ContactAdapter, together with a fast scroller and a search box. A
 * selection comes back through onContactSelected, which opens the details screen with the name and
 * number as extras. Each phone number becomes its own row, so a contact with two numbers appears
 * twice.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import app.dialer.contacts.ContactAdapter;
import callbacks.ContactSelectionListener;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.RecyclerViewFastScroller;
import model.ContactEntry;

import java.util.ArrayList;

/**
 * The device's contacts with letter avatars, a search box and a fast scroller; a tap opens the
 * contact's details.
 */
public class ActivityContact extends AppCompatActivity implements ContactSelectionListener {

    ContactAdapter contactAdapter;
    RecyclerViewFastScroller fastScroller;
    /**
     * Holds the names in the same order as the rows, filled alongside them.
     */
    ArrayList<String> contactNames = new ArrayList<>();
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ArrayList<ContactEntry> contacts = new ArrayList<>();
        // The projection order fixes the column indexes read below: 0 is the display name and 1 is
        // the number. Running this query needs the contacts read permission.
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
        while (phones.moveToNext()) {
            ContactEntry entry = new ContactEntry();
            entry.setName(phones.getString(0));
            entry.setNumber(phones.getString(1));
            contacts.add(entry);
            contactNames.add(entry.getName());
        }
        phones.close();

        RecyclerView recyclerView = findViewById(R.id.list);
        fastScroller = findViewById(R.id.fastScroller);
        contactAdapter = new ContactAdapter(this, contacts, this);
        recyclerView.setLayoutManager(new ContactLayoutManager(this, this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(contactAdapter);
        // Set after setAdapter, since the scroller reads the adapter on each touch.
        fastScroller.setRecyclerView(recyclerView);
        searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new ContactSearchQueryListener(this));
        findViewById(R.id.backButton).setOnClickListener(new ContactBackClickListener(this));
    }

    /**
     * A submitted search that matched: the keyboard is put away.
     */
    static void onSearchSubmitted(ActivityContact activity) {
        // Hiding the keyboard needs the window token of a view that is on screen, and the search
        // view's token serves.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchView.getWindowToken(), 0);
    }

    @Override
    public void onContactSelected(String name, String number) {
        Intent intent = new Intent(this, ActivityContactDetails.class);
        // These extra keys are the ones ActivityContactDetails reads.
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        startActivity(intent);
    }
}
