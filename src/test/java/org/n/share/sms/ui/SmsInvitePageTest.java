package org.n.share.sms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.share.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.launch.core.PrivacyStartupGate;

/**
 * Invite by SMS: the page lists the phone's contacts under their index letters (Hanzi by pinyin),
 * sends the message to the picked ones through the SMS app, and with no contacts hands the message
 * to the SMS app at once. All hidden column names are "", so a contact's name stands for its number.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsInvitePageTest {
    public static String[] names = new String[0];

    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // name, id and number are all read under the one hidden column: the id read gets the row
            MatrixCursor cursor = new MatrixCursor(new String[]{""}) {
                @Override
                public long getLong(int column) {
                    return getPosition();
                }
            };
            for (String name : names) {
                cursor.addRow(new Object[]{name});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public SmsSelectContactActivity open(String... contacts) {
        names = contacts;
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsSelectContactActivity.class);
        intent.putExtra("", "Join me");
        ActivityController<SmsSelectContactActivity> controller = Robolectric.buildActivity(SmsSelectContactActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void pickedContactsGetTheMessage() {
        SmsSelectContactActivity page = open("张三", "Lily", "李四");
        assertEquals(5, page.contacts.size());
        assertEquals("L", page.contacts.get(0).name);
        assertEquals("Z", page.contacts.get(3).name);
        assertEquals("[L, Z]", page.selectedNames.toString());

        RecyclerView list = page.findViewById(R.id.recycle_view_sms);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.findViewById(R.id.btn_send).performClick();

        Intent sms = shadowOf(page).getNextStartedActivity();
        assertNotNull(sms);
        assertEquals("Join me", sms.getStringExtra(""));
        assertEquals("Lily", sms.getData().toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPickedContactShowsItsMark() {
        RecyclerView list = open("Lily").findViewById(R.id.recycle_view_sms);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        View mark = row.findViewById(R.id.cb_sms_select);
        Drawable unpicked = mark.getBackground().getCurrent();
        row.performClick();
        assertNotSame(unpicked, mark.getBackground().getCurrent());
    }

    @Test
    public void aNumberWrittenWithSpacesIsListedOnceWithoutThem() {
        SmsSelectContactActivity page = open("138 0013 8000", "13800138000");
        assertEquals(2, page.contacts.size());
        assertEquals("13800138000", page.contacts.get(1).number);
        RecyclerView list = page.findViewById(R.id.recycle_view_sms);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("13800138000", ((TextView) row.findViewById(R.id.tv_sms_number)).getText().toString());
    }

    @Test
    public void sendingWithNoneSelectedStaysOnThePage() {
        SmsSelectContactActivity page = open("Lily");
        page.findViewById(R.id.btn_send).performClick();
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void noContactsHandsTheMessageToTheSmsApp() {
        SmsSelectContactActivity page = open();
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertEquals("Join me", sms.getStringExtra(""));
        assertTrue(page.isFinishing());
    }
}
