package app.cache.model4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.brilaria.norvavio.bean.GoodsExtra;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A goods item travels between screens as a Parcelable: with or without its extra it comes back equal.
 */
@RunWith(RobolectricTestRunner.class)
public class CartItemParcelTest {

    private static Item roundTrip(Item item) {
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Item.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void itemWithAndWithoutExtraSurvivesParcel() {
        GoodsExtra extra = new GoodsExtra("subscribe", "g-7", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m");
        Item item = new Item("1", "sku-1", "Pro", 2, 10, 1, "hot", "red", "L", 300, 1,
                Arrays.asList("a.png"), Arrays.asList("new"), extra);
        Item read = roundTrip(item);
        assertEquals(item, read);
        assertEquals("g-7", read.getExtra().getBindGoodsId());
        assertEquals("subscribe", read.getExtra().getPayMode());

        Item plain = new Item("2", "sku-2", "Basic", 1, 0, 0, "", "", "", 0, 0,
                Arrays.asList(), Arrays.asList(), null);
        Item plainRead = roundTrip(plain);
        assertEquals(plain, plainRead);
        assertNull(plainRead.getExtra());
    }
}
