/*
 * Shows a themed phone keypad above a contact list and places calls from either. Key presses
 * append to enteredNumber, the string calls are made with, and updateNumberDisplay copies it into
 * numberInput and plays a beep when enabled. The call and backspace buttons instead play the one
 * shared buttonAnimation, and listener classes in this package act on enteredNumber and
 * numberInput when it ends. onCreateView must load preferences before bindViews, which reads the
 * alpha setting, and applyTheme runs again on every resume. ContactsLoadTask fills the list off
 * the main thread, and a tapped contact is called at once.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialer.contacts.ContactListAdapter;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import callbacks.ContactSelectionListener;
import model.ContactEntry;
import helper.AppPreferences;
import helper.DialerTheme;

import java.util.ArrayList;
import java.util.List;

public class FragmentDialer extends Fragment implements ContactSelectionListener, View.OnClickListener {
    /**
     * Package-private, like enteredNumber and backspaceButton, so the listener classes in this
     * package can read and rewrite it.
     */
    EditText numberInput;
    ImageView backgroundImage, overlay;
    ImageView keyIcon1, keyIcon2, keyIcon3, keyIcon4, keyIcon5, keyIcon6, keyIcon7, keyIcon8, keyIcon9, keyIcon10, keyIcon11, keyIcon12;
    ImageView backspaceButton, callButton;
    public TextView keyLabel1, keyLabel2, keyLabel3, keyLabel4, keyLabel5, keyLabel6, keyLabel7, keyLabel8, keyLabel9, keyLabel10, keyLabel11, keyLabel12;

    /**
     * One animation serves the call button, backspace and long-press; whichever listener was set
     * last handles its end.
     */
    public Animation buttonAnimation;
    /**
     * White until applyTheme replaces it with the selected colour; bindViews paints the overlay
     * with this starting value.
     */
    int backgroundColor = Color.parseColor("#ffffff");
    /**
     * The number calls are made with; keys append to it and push it to the field, while backspace
     * rebuilds it from numberInput's text.
     */
    String enteredNumber = "";
    AppPreferences settings;

    private RecyclerView contactsList;
    /**
     * Backing list handed to ContactListAdapter and refilled in place by ContactsLoadTask.
     */
    private List<ContactEntry> contacts = new ArrayList<>();

    ContactListAdapter contactsAdapter;
    ProgressBar progressBar;
    TextView emptyView;
    /**
     * Null until onCreateView, and MediaPlayer.create also returns null when it cannot create a
     * player.
     */
    MediaPlayer mediaPlayer = null;

    /**
     * Static, as it needs only the given activity's window and nothing from this fragment.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window's own token, as getCurrentFocus() may return no view when nothing has focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * Looks up every keypad view, routes all twelve keys plus the call and backspace buttons to
     * onClick, and hooks up the text watcher and long-press clear. It reads settings, so settings
     * must be set first.
     */
    private void bindViews(View view) {
        numberInput = view.findViewById(R.id.numberInput);

        backspaceButton = view.findViewById(R.id.backspaceButton);
        backgroundImage = view.findViewById(R.id.background);
        overlay = view.findViewById(R.id.overlay);
        keyLabel1 = view.findViewById(R.id.key_label1);
        keyLabel2 = view.findViewById(R.id.key_label2);
        keyLabel3 = view.findViewById(R.id.key_label3);
        keyLabel4 = view.findViewById(R.id.key_label4);
        keyLabel5 = view.findViewById(R.id.key_label5);
        keyLabel6 = view.findViewById(R.id.key_label6);
        keyLabel7 = view.findViewById(R.id.key_label7);
        keyLabel8 = view.findViewById(R.id.key_label8);
        keyLabel9 = view.findViewById(R.id.key_label9);
        keyLabel10 = view.findViewById(R.id.key_label10);
        keyLabel12 = view.findViewById(R.id.key_label12);
        keyLabel11 = view.findViewById(R.id.key_label11);

        keyIcon1 = view.findViewById(R.id.key_icon1);
        keyIcon2 = view.findViewById(R.id.key_icon2);
        keyIcon3 = view.findViewById(R.id.key_icon3);
        keyIcon4 = view.findViewById(R.id.key_icon4);
        keyIcon5 = view.findViewById(R.id.key_icon5);
        keyIcon6 = view.findViewById(R.id.key_icon6);
        keyIcon7 = view.findViewById(R.id.key_icon7);
        keyIcon8 = view.findViewById(R.id.key_icon8);
        keyIcon9 = view.findViewById(R.id.key_icon9);
        keyIcon10 = view.findViewById(R.id.key_icon10);
        keyIcon11 = view.findViewById(R.id.key_icon11);
        keyIcon12 = view.findViewById(R.id.key_icon12);

        callButton = view.findViewById(R.id.callButton);
        callButton.setOnClickListener(this);

        // key0 to key9 add their digit, key10 adds * and key11 adds #; the label and icon views
        // above are looked up separately and only themed.
        view.findViewById(R.id.key0).setOnClickListener(this);
        view.findViewById(R.id.key1).setOnClickListener(this);
        view.findViewById(R.id.key2).setOnClickListener(this);
        view.findViewById(R.id.key3).setOnClickListener(this);
        view.findViewById(R.id.key4).setOnClickListener(this);
        view.findViewById(R.id.key5).setOnClickListener(this);
        view.findViewById(R.id.key6).setOnClickListener(this);
        view.findViewById(R.id.key7).setOnClickListener(this);
        view.findViewById(R.id.key8).setOnClickListener(this);
        view.findViewById(R.id.key9).setOnClickListener(this);
        view.findViewById(R.id.key10).setOnClickListener(this);
        view.findViewById(R.id.key11).setOnClickListener(this);

        numberInput.setSelection(0);
        numberInput.requestFocus();

        numberInput.addTextChangedListener(new NumberTextWatcher(this));
        // A long press clears the whole number, while a short press is handled in onClick and
        // removes one character.
        backspaceButton.setOnLongClickListener(new BackspaceLongClickListener(this));
        // The field's own id matches no case in onClick, so a tap on it falls through to default
        // and does nothing.
        numberInput.setOnClickListener(this);
        backspaceButton.setOnClickListener(this);

        overlay.setBackgroundColor(backgroundColor);
        // The alpha preference is stored as a string, so it must parse as a float such as "0.5";
        // null or other text throws.
        overlay.setAlpha(Float.parseFloat(settings.getAlphaValue()));

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies theme settings each time the fragment returns, so changes made elsewhere while
        // it was paused show up.
        applyTheme();
        // Keeps the soft keyboard hidden, as digits come from the on-screen keypad.
        hideKeyboard(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.dialer, viewGroup, false);
        buttonAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.key_press);
        // Must come before bindViews, which reads the alpha value from settings.
        settings = AppPreferences.getInstance(getActivity());

        bindViews(view);
        contactsList = view.findViewById(R.id.list);
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.empty_view);
        contactsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactsList.setItemAnimator(new DefaultItemAnimator());
        contactsList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        contactsAdapter = new ContactListAdapter(getActivity(), contacts, this);
        contactsList.setAdapter(contactsAdapter);
        // Starts the contact load; its onPreExecute clears contacts first, so a recreated view
        // does not duplicate rows.
        new ContactsLoadTask().execute();

        // Needs the views bound above; onResume calls it again once the fragment is showing.
        applyTheme();
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.beep);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view creation makes its own player, so each view's player is released with it.
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    // Coming from contact list
    @Override
    public void onContactSelected( String name, String number) {
        // Replaces any typed digits with the contact's number and calls straight away; numberInput
        // is not updated, so it keeps showing the old text.
        enteredNumber = number;
        placeCall();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets the background image, overlay colour and alpha, then the icon and label colour of all
     * twelve keys from one theme index.
     */
    public void applyTheme() {
        // A null or empty stored background falls back to the bundled drawable; otherwise the
        // stored value is handed to DialerTheme.decodeBitmap.
        if (settings.getBackground() == null || settings.getBackground().isEmpty())
            backgroundImage.setBackgroundResource(R.drawable.screenshot_4);
        else
            backgroundImage.setBackgroundDrawable(new BitmapDrawable(getResources(), DialerTheme.decodeBitmap(settings.getBackground())));

        backgroundColor = settings.getSelectedColor();
        overlay.setBackgroundColor(backgroundColor);
        overlay.setAlpha(Float.parseFloat(settings.getAlphaValue()));

        // The keypad style indexes both themeIcons and themeTextColors, so it must be valid for
        // both arrays.
        int keyPadIndex = settings.getThemeIndex();
        // Every key gets the same icon; only the theme index chooses it.
        keyIcon1.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon2.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon3.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon4.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon5.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon6.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon7.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon8.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon9.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon10.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon12.setImageResource(DialerTheme.themeIcons[keyPadIndex]);
        keyIcon11.setImageResource(DialerTheme.themeIcons[keyPadIndex]);

        // themeTextColors holds colour resource ids, so each is resolved through getResources
        // before use.
        keyLabel1.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel2.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel3.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel4.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel5.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel6.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel7.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel8.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel9.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel10.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel11.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
        keyLabel12.setTextColor(getResources().getColor(DialerTheme.themeTextColors[keyPadIndex]));
    }

    /**
     * Pushes enteredNumber into the field and puts the cursor after its last character, then plays
     * the beep if key sound is enabled; it runs on every key press.
     */
    public void updateNumberDisplay() {
        numberInput.setText(enteredNumber);
        numberInput.setSelection(numberInput.length());
        if (settings.isKeySoundEnabled())
            mediaPlayer.start();
        else
            Log.i("media player", "nothing to do");
    }

    @Override
    public void onClick( View v) {
        // Example: with "12" entered, key10 makes it "12*" and the field shows "12*" at once.
        switch (v.getId()) {
            case R.id.key1:
                enteredNumber = enteredNumber + "1";
                updateNumberDisplay();
                break;
            case R.id.key2:
                enteredNumber = enteredNumber + "2";
                updateNumberDisplay();
                break;
            case R.id.key3:
                enteredNumber = enteredNumber + "3";
                updateNumberDisplay();
                break;
            case R.id.key4:
                enteredNumber = enteredNumber + "4";
                updateNumberDisplay();
                break;
            case R.id.key5:
                enteredNumber = enteredNumber + "5";
                updateNumberDisplay();
                break;
            case R.id.key6:
                enteredNumber = enteredNumber + "6";
                updateNumberDisplay();
                break;
            case R.id.key7:
                enteredNumber = enteredNumber + "7";
                updateNumberDisplay();
                break;
            case R.id.key8:
                enteredNumber = enteredNumber + "8";
                updateNumberDisplay();
                break;
            case R.id.key9:
                enteredNumber = enteredNumber + "9";
                updateNumberDisplay();
                break;
            case R.id.key0:
                enteredNumber = enteredNumber + "0";
                updateNumberDisplay();
                break;
            case R.id.key10:
                enteredNumber = enteredNumber + "*";
                updateNumberDisplay();
                break;
            case R.id.key11:
                enteredNumber = enteredNumber + "#";
                updateNumberDisplay();
                break;
            // Attaching the listener after starting still works, as the animation ends on a later
            // frame; the new listener replaces whatever a previous press set.
            case R.id.callButton:
                callButton.startAnimation(buttonAnimation);
                buttonAnimation.setAnimationListener(new CallAfterAnimationListener(this));
                break;
            // Backspace also waits for the animation, then trims one character from the field's
            // text.
            case R.id.backspaceButton:
                backspaceButton.startAnimation(buttonAnimation);
                buttonAnimation.setAnimationListener(new BackspaceAnimationListener(this));
                break;

            default:
                break;
        }
    }

    /**
     * Loads every phone row, sorted by the primary sort key, into contacts, which
     * ContactListAdapter shows as is, with no separators.
     */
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
            Cursor phones = resolver.query(URI, PROJECTION, null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
            // Columns follow PROJECTION order: 0 name, 1 photo URI, 2 number, 3 photo id; an empty
            // result skips the loop.
            if (phones.moveToFirst()) {
                do {
                    ContactEntry entry = new ContactEntry();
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

            // With no rows the empty view shows and the adapter is not notified.
            if (contacts.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                contactsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so clearing here cannot race the
            // background fill.
            contacts.clear();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dials enteredNumber as it stands; only the call button path checks beforehand that it is
     * non-empty.
     */
    public void placeCall() {
        // ACTION_CALL starts the call without a dial screen and needs CALL_PHONE granted, or
        // startActivity throws SecurityException.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // Typed characters, including * and #, are encoded into the tel: URI, so # is no fragment.
        callIntent.setData(Uri.fromParts("tel", enteredNumber, null));
        startActivity(callIntent);
    }
}
