package app.sms.contact.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact picker's selection: a row bound again while selected is still one pick, and unpicking it drops it. */
@RunWith(RobolectricTestRunner.class)
public class ContactAdapterTest {

    @Test
    public void aContactPickedThenRedrawnThenUnpickedIsNoLongerSelected() {
        ContactItem contact = new ContactItem();
        contact.name = "Ann";
        contact.number = "5550100";
        ContactAdapter adapter = new ContactAdapter();
        adapter.setItems(Collections.singletonList(contact));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        View row = ((ContactAdapter.ContactViewHolder) holder).getRootView();

        adapter.onBindViewHolder(holder, 0);
        row.performClick();
        assertEquals(Collections.singletonList(contact), adapter.getSelectedItems());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(1, adapter.getSelectedItems().size());
        row.performClick();
        assertTrue(adapter.getSelectedItems().isEmpty());
    }
}
