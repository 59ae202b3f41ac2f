package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.common.ui.model.label.step.padding.Item;
import app.model.label.Record;
import app.model.route.Companion;
import app.model.route.Step;

/** A label record and a route with its steps come back from a parcel as they went in. */
@RunWith(RobolectricTestRunner.class)
public class ParcelledModelsTest {
    static final class Entry implements Item {
        final String name;

        Entry(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && ((Entry) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aRecordKeepsItsEntriesAndANullListStaysNull() {
        Record record = new Record(7L, "faces", Arrays.asList(new Entry("a"), new Entry("b")), 2, 3);
        assertEquals(record, Record.CREATOR.createFromParcel(written(record)));

        Record empty = Record.CREATOR.createFromParcel(written(new Record(8L, "none", null, 0, 1)));
        assertNull(empty.getEntries());
        assertEquals(1, empty.getLevel());
    }

    @Test
    public void aRouteKeepsItsStepsInOrder() {
        Step step = new Step();
        step.kind = 1;
        step.styleId = 5;
        step.count = 2;
        step.offset = 3;
        step.length = 4;
        step.extra = 6;
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(9);
        parcel.writeTypedList(Arrays.asList(step));
        parcel.writeTypedList(null);
        parcel.writeFloat(320f);
        parcel.writeFloat(480f);
        parcel.writeInt(2);
        for (int i = 1; i <= 4; i++) {
            parcel.writeFloat(i);
        }
        parcel.setDataPosition(0);
        Companion route = Companion.CREATOR.createFromParcel(written(Companion.CREATOR.createFromParcel(parcel)));

        Step back = route.steps.get(0);
        assertEquals(Arrays.asList(1, 5, 2, 3, 4, 6), Arrays.asList(back.kind, back.styleId, back.count, back.offset, back.length, back.extra));
        assertNull(route.paddings);
        assertEquals(2, route.mode);
        assertEquals(4f, route.bottom, 0f);
    }
}
