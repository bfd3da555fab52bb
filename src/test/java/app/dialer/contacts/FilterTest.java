/*
 * Checks that running each adapter's filtering step directly, without publishing its result,
 * leaves the item count of both the dialer list and the contacts screen at the full two entries.
 */
package app.dialer.contacts;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import model.ContactEntry;

/** Jobs 7 and 9: filtering runs off the UI thread and leaves the rows shown alone until it publishes. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /**
     * Builds a new list on each call, two entries sharing the number 555, so the two adapters
     * below never hold the same list.
     */
    private static List<ContactEntry> contacts() {
        List<ContactEntry> contacts = new ArrayList<>();
        for (String name : new String[]{"Alice", "bob"}) {
            ContactEntry entry = new ContactEntry();
            entry.setName(name);
            entry.setNumber("555");
            contacts.add(entry);
        }
        return contacts;
    }

    @Test
    public void filteringLeavesTheShownListAlone() {
        Context context = RuntimeEnvironment.getApplication();
        ContactListAdapter dialerList = new ContactListAdapter(context, contacts(), null);
        ((ContactListFilter) dialerList.getFilter()).performFiltering("bob");
        assertEquals(2, dialerList.getItemCount());

        ContactAdapter contactsScreen = new ContactAdapter(context, contacts(), null);
        ((ContactFilter) contactsScreen.getFilter()).performFiltering("bob");
        assertEquals(2, contactsScreen.getItemCount());
    }
}
