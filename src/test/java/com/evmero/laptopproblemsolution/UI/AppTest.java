/*
 * Runs MainActivity under Robolectric and checks four things: the list, the screens its rows open,
 * the ad call made by an entry screen, and what each rating dialog choice does. Robolectric does
 * not launch started activities. tapRow reads the Intent that MainActivity recorded, and open
 * builds the target activity from that Intent by hand. JUnit makes a new instance for each test,
 * so every test gets its own freshly created main. The ad check counts log lines written under the
 * tag "StartAppAd".
 */
package com.evmero.laptopproblemsolution.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import com.evmero.laptopproblemsolution.ListViewItems.ListItem10Heading1;
import com.evmero.laptopproblemsolution.ListViewItems.ListItem1Heading1;
import com.myvienna.laptopproblemsolution.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs the activity through onCreate, onStart and onResume, so the list and its
     * adapter exist before any test body runs.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tapRow(int row) {
        ListView list = main.findViewById(R.id.listView);
        // No row view is passed. MainActivity reads only the position, so the same row number is
        // also given as the id.
        list.performItemClick(null, row, row);
        // This takes the Intent off the recorded queue, so each tap must be read exactly once. It
        // gives null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private AppCompatActivity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the started screen is not an AppCompatActivity.
        Class<?> entry = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(entry.asSubclass(AppCompatActivity.class), intent).setup().get();
    }

    @Test
    public void launcherListsTheEntries() {
        ListView list = main.findViewById(R.id.listView);
        // 18 is the length of ENTRIES. Every title must have a class at the same index.
        assertEquals(18, list.getAdapter().getCount());
        assertEquals("List item 1, heading 1", list.getAdapter().getItem(0));
    }

    @Test
    public void rowsOpenTheirEntriesInOrder() throws Exception {
        assertEquals(ListItem1Heading1.class.getName(), tapRow(0).getComponent().getClassName());
        // Row 17 is the last index of the 18 entries, so this checks that the two arrays line up
        // at their far end.
        AppCompatActivity last = open(tapRow(17));
        assertTrue(last instanceof ListItem10Heading1);
        assertEquals("List item 10, heading 1", last.getSupportActionBar().getTitle());
        // android.R.id.content holding exactly one child shows that the entry screen set a single
        // content view.
        assertEquals(1, ((ViewGroup) last.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void entryShowsAnAdUnlessRedIsStored() throws Exception {
        open(tapRow(0));
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        // commit() writes synchronously, so the stored flag is already there when the next entry
        // screen is created. The count staying at 1 shows that the second screen logged no ad.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("red", true).commit();
        open(tapRow(1));
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void highRatingOpensTheStorePageLowRatingStays() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.ratingbar);
        // A rating of 2 leaves the dialog open and starts nothing. A rating of 4 starts the store
        // Intent and dismisses the dialog.
        bar.setRating(2);
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        bar.setRating(4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.myvienna.laptopproblemsolution", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateNowAndLaterFinish() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvLater).performClick();
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
        // A second activity is built because main is already finishing after Later was pressed.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvRate).performClick();
        assertTrue(other.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
