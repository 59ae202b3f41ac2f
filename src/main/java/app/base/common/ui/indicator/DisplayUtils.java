package app.base.common.ui.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import bolts.Task;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.base.util.DensityUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class DisplayUtils {
    public static boolean enabled = true;

    public static final Companion Companion = new Companion(null);

    @Nullable
    public ValueAnimator animator;

    @Nullable
    public SharedPreferences prefs;

    @Nullable
    public ViewGroup showIndicatorView;

    public boolean hidden;
    public int scrollOffset;
    public int screenWidth;
    public int itemSize;

    @NotNull
    public final ArrayList<Item> items = new ArrayList<>();

    @NotNull
    public final Integer[] typeIds = new Integer[] {20011};

    public DisplayUtils(ViewGroup showIndicatorView) {
        this.showIndicatorView = showIndicatorView;
    }

    private final Context getContext() {
        ViewGroup group = this.showIndicatorView;
        if (group != null) {
            Context context = group.getContext();
            if (context != null) {
                return context;
            }
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean enabled) {
        DisplayUtils.enabled = enabled;
    }

    public static final void setAnimator(DisplayUtils displayUtils, ValueAnimator animator) {
        displayUtils.animator = animator;
    }

    public final void addDefaults() {
        Item flashlight = new Item();
        flashlight.setId(20004);
        flashlight.setDrawables(new int[] {R.drawable.ahb});
        addItem(flashlight, false);

        Item video = new Item();
        video.setId(20011);
        video.setDrawables(new int[] {R.drawable.aha, R.drawable.ah9, R.drawable.ah_});
        addItem(video, Flags.isAnimationEnabled());
    }

    public final void show() {
        this.hidden = false;
    }

    public final int countSelected() {
        if (this.items.isEmpty()) {
            return 0;
        }
        ArrayList<Item> selected = new ArrayList<>();
        for (Item item : this.items) {
            if (item.isChecked()) {
                selected.add(item);
            }
        }
        if (!selected.isEmpty()) {
            return selected.size();
        } else {
            return 0;
        }
    }

    public final void loadItems() {
        try {
            SharedPreferences prefs = this.prefs;
            String saved = prefs != null ? prefs.getString(StringDecoder.decode(""), null) : null;
            if (saved != null && !StringsKt.isBlank(saved)) {
                this.items.clear();
                JSONArray array = new JSONArray(saved);
                Iterator<Item> iterator = SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, array.length())), new DisplayUtils$7(array)).iterator();
                while (iterator.hasNext()) {
                    Item item = iterator.next();
                    switch (item.getId()) {
                        case 20002:
                            item.setCategory(0);
                            item.setDrawables(new int[] {R.drawable.ai4, R.drawable.ai3});
                            break;
                        case 20006:
                            item.setDrawables(new int[] {R.drawable.ahn, R.drawable.ahl, R.drawable.ahm});
                            break;
                        case 20011:
                            item.setDrawables(new int[] {R.drawable.aha, R.drawable.ah9, R.drawable.ah_});
                            break;
                        case 20004:
                            item.setDrawables(new int[] {R.drawable.ahb});
                            break;
                        case 20008:
                            item.setDrawables(new int[] {R.drawable.ahf, R.drawable.ahf});
                            break;
                        case 20007:
                            item.setDrawables(new int[] {R.drawable.ahk, R.drawable.ahj, R.drawable.ahi, R.drawable.ahh});
                            break;
                        case 20003:
                            item.setDrawables(new int[] {R.drawable.ai5, R.drawable.ai5});
                            break;
                        case 20001:
                            item.setDrawables(new int[] {R.drawable.ai2});
                            break;
                        case 20005:
                            item.setDrawables(new int[] {R.drawable.ahc, R.drawable.ahd});
                            break;
                        default:
                            item.setDrawables(new int[] {R.drawable.ahe});
                    }
                    this.items.add(item);
                }
                // Number the selected items in list order
                int i = 0;
                Iterator<Item> selected = SequencesKt.filter(CollectionsKt.asSequence(this.items), DisplayUtils$2.INSTANCE).iterator();
                while (selected.hasNext()) {
                    Item item = selected.next();
                    int next = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    item.setPosition(i);
                    i = next;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Looks for a free slot down the right edge, then along the top edge, then down the left edge.
    @Nullable
    public final Rect findFreeRect() {
        if (this.items.isEmpty()) {
            return null;
        }
        ArrayList<Item> unchecked = new ArrayList<>();
        for (Item item : this.items) {
            if (!item.isChecked()) {
                unchecked.add(item);
            }
        }
        Rect rect = new Rect();
        ArrayList<Item> rightEdge = new ArrayList<>();
        for (Item item : unchecked) {
            if (item.getBounds().right == this.screenWidth) {
                rightEdge.add(item);
            }
        }
        int i = 1;
        List<Item> list = CollectionsKt.sortedWith(rightEdge, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return ComparisonsKt.compareValues(a.getBounds().top, b.getBounds().top);
            }
        });
        if (list.size() < 6) {
            if (list.isEmpty()) {
                return null;
            }
            Item item = CollectionsKt.last(list);
            int size = list.size();
            while (i < size) {
                if (list.get(i).getBounds().top != list.get(i - 1).getBounds().bottom) {
                    item = list.get(i - 1);
                    break;
                }
                ++i;
            }
            rect.set(item.getBounds());
            rect.top = item.getBounds().bottom;
            rect.bottom = rect.top + this.itemSize;
        } else {
            ArrayList<Item> topEdge = new ArrayList<>();
            for (Item item : unchecked) {
                if (item.getBounds().top == 0) {
                    topEdge.add(item);
                }
            }
            list = CollectionsKt.sortedWith(topEdge, new Comparator<Item>() {
                @Override
                public int compare(Item a, Item b) {
                    return ComparisonsKt.compareValues(a.getBounds().left, b.getBounds().left);
                }
            });
            if (list.size() < 5) {
                int gap = (int) DensityUtils.dpToPx(this.getContext(), 20.0f);
                Item item = CollectionsKt.last(list);
                int size = list.size();
                while (i < size) {
                    if (list.get(i).getBounds().left - list.get(i - 1).getBounds().right >= gap * 1.2) {
                        item = list.get(i - 1);
                        break;
                    }
                    ++i;
                }
                rect.set(item.getBounds());
                rect.left = item.getBounds().right + gap;
                rect.right = rect.left + this.itemSize;
            } else {
                ArrayList<Item> leftEdge = new ArrayList<>();
                for (Item item : unchecked) {
                    if (item.getBounds().left == 0) {
                        leftEdge.add(item);
                    }
                }
                list = CollectionsKt.sortedWith(leftEdge, new Comparator<Item>() {
                    @Override
                    public int compare(Item a, Item b) {
                        return ComparisonsKt.compareValues(a.getBounds().top, b.getBounds().top);
                    }
                });
                if (list.size() < 3) {
                    Item item = CollectionsKt.last(list);
                    int size = list.size();
                    while (i < size) {
                        if (list.get(i).getBounds().top != list.get(i - 1).getBounds().bottom) {
                            item = list.get(i - 1);
                            break;
                        }
                        ++i;
                    }
                    rect.set(item.getBounds());
                    rect.top = item.getBounds().bottom;
                    rect.bottom = rect.top + this.itemSize;
                }
            }
        }
        if (!rect.isEmpty()) {
            return rect;
        }
        return null;
    }

    public final void setScrollOffset(int i) {
        this.scrollOffset = i;
    }

    public final void hide() {
        this.hidden = true;
    }

    public static final void updateScale(View view, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNull(animatedValue, StringDecoder.decode(""));
        ViewScale.setScale(view, (Float) animatedValue);
    }

    public static void animateView$default(DisplayUtils displayUtils, View view, boolean z, Function0<Unit> callback, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            callback = null;
        }
        displayUtils.animateView(view, z, callback);
    }

    // Ensure that the scale animation does not overlap with an existing one
    public final void animateView(@Nullable final View view, final boolean actionUp, final Function0<Unit> callback) {
        if (view == null) {
            return;
        }
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(1, 0.8f, 1f);
        valueAnimator.addUpdateListener(value -> DisplayUtils.updateScale(view, value));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            private boolean canceled;

            @Override
            public void onAnimationRepeat(@NotNull final Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationEnd(@NotNull final Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                DisplayUtils.this.animator = null;
                if (!actionUp || canceled) {
                    return;
                }
                view.performHapticFeedback(0, 2);
                final ValueAnimator ofFloat = ValueAnimator.ofFloat(1, 1.2f);
                ofFloat.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new ValueAnimator.AnimatorUpdateListener() {
                    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
                        final Object animatedValue = valueAnimator.getAnimatedValue();
                        Intrinsics.checkNotNull(animatedValue, StringDecoder.decode(""));
                        ViewScale.setScale(view, (Float) animatedValue);
                    }
                });
                ofFloat.addListener((Animator.AnimatorListener)new Animator.AnimatorListener() {
                    public void onAnimationCancel(final Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                    }

                    public void onAnimationEnd(final Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                        view.setVisibility(isHidden() ? 4 : 0);
                        ViewScale.setScale(view, 1.0f);
                        final Function0<Unit> endCallback = callback;
                        if (endCallback != null) {
                            endCallback.invoke();
                        }
                    }

                    public void onAnimationRepeat(final Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                    }

                    public void onAnimationStart(final Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                    }
                });
                ofFloat.setDuration(200L);
                ofFloat.start();
            }

            @Override
            public void onAnimationStart(final Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
                canceled = true;
            }
        });
        valueAnimator.setDuration(200L);
        valueAnimator.start();
        this.animator = (ValueAnimator)valueAnimator;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    public final void addItem(@NotNull final Item item, final boolean add) {
        String saved = null;
        if (add) {
            Iterator<Item> iterator = this.items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next().getId() == item.getId()) {
                    break;
                }
                ++index;
            }
            if (index == -1) {
                if (hasId(item)) {
                    int position = this.countSelected();
                    item.setSelectable(true);
                    item.setPosition(position);
                }
                else {
                    Rect freeRect = this.findFreeRect();
                    if (freeRect != null && !freeRect.isEmpty()) {
                        item.setBounds(freeRect);
                    }
                    else {
                        int position = this.countSelected();
                        item.setSelectable(true);
                        item.setPosition(position);
                    }
                }
                this.items.add(item);
            }
            SharedPreferences prefs = this.prefs;
            if (prefs != null) {
                saved = prefs.getString(StringDecoder.decode(""), (String)null);
            }
            if (!(saved == null || StringsKt.isBlank(saved))) {
                this.saveItems();
            }
        }
        else {
            Iterator<Item> iterator = this.items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next().getId() == item.getId()) {
                    break;
                }
                ++index;
            }
            if (index != -1) {
                this.items.remove(index);
            }
            SharedPreferences prefs = this.prefs;
            if (prefs != null) {
                saved = prefs.getString(StringDecoder.decode(""), (String)null);
            }
            if (!(saved == null || StringsKt.isBlank(saved)) && StringsKt.contains(saved, String.valueOf(item.getId()), false)) {
                this.saveItems();
            }
        }
    }

    public final boolean hasId(@NotNull final Item item) {
        return ArraysKt.contains(this.typeIds, item.getId());
    }

    @NotNull
    public final ArrayList<Item> getItems() {
        return this.items;
    }

    public final void saveItems() {
        final JSONArray array = new JSONArray();
        final Iterator<JSONObject> iterator = SequencesKt.map(SequencesKt.filterNot(CollectionsKt.asSequence(CollectionsKt.sortedWith(this.items, new Comparator<Item>() {
            @Override
            public final int compare(final Item a, final Item b) {
                return ComparisonsKt.compareValues(a.getPriority(), b.getPriority());
            }
        })), DisplayUtils$11.INSTANCE), DisplayUtils$5.INSTANCE).iterator();
        while (iterator.hasNext()) {
            array.put((Object)iterator.next());
        }
        if (array.length() == 0) {
            return;
        }
        if (this.prefs != null) {
            final SharedPreferences.Editor edit = this.prefs.edit();
            if (edit != null) {
                final SharedPreferences.Editor putString = edit.putString(StringDecoder.decode(""), array.toString());
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    public final void resetItems() {
        this.items.clear();
        final Item topLeft = new Item();
        topLeft.setId(20001);
        topLeft.setDrawables(new int[] { R.drawable.ai2 });
        topLeft.setFixed(true);
        topLeft.setBounds(new Rect(0, 0, this.itemSize, this.itemSize));
        ((ArrayList<Item>)this.items).add(topLeft);
        final Item topRight = new Item();
        topRight.setId(20002);
        topRight.setDrawables(new int[] { R.drawable.ai4, R.drawable.ai3 });
        topRight.setFixed(true);
        topRight.setBounds(new Rect(this.screenWidth - this.itemSize, 0, this.screenWidth, this.itemSize));
        ((ArrayList<Item>)this.items).add(topRight);
        final Item rightSecond = new Item();
        rightSecond.setId(20003);
        rightSecond.setDrawables(new int[] { R.drawable.ai5, R.drawable.ai5 });
        rightSecond.setBounds(new Rect(this.screenWidth - this.itemSize, this.itemSize, this.screenWidth, this.itemSize * 2));
        ((ArrayList<Item>)this.items).add(rightSecond);
        final Item first = new Item();
        first.setId(20005);
        first.setDrawables(new int[] { R.drawable.ahc, R.drawable.ahd });
        first.setSelectable(true);
        first.setPosition(0);
        ((ArrayList<Item>)this.items).add(first);
        final Item second = new Item();
        second.setId(20006);
        second.setDrawables(new int[] { R.drawable.ahn, R.drawable.ahl, R.drawable.ahm });
        second.setSelectable(true);
        second.setPosition(1);
        ((ArrayList<Item>)this.items).add(second);
        final Item third = new Item();
        third.setId(20007);
        third.setDrawables(new int[] { R.drawable.ahk, R.drawable.ahj, R.drawable.ahi, R.drawable.ahh });
        third.setSelectable(true);
        third.setPosition(2);
        ((ArrayList<Item>)this.items).add(third);
        final Item fourth = new Item();
        fourth.setId(20008);
        fourth.setDrawables(new int[] { R.drawable.ahf, R.drawable.ahf });
        fourth.setSelectable(true);
        fourth.setPosition(3);
        ((ArrayList<Item>)this.items).add(fourth);
        final Item fifth = new Item();
        fifth.setId(20009);
        fifth.setDrawables(new int[] { R.drawable.ahe });
        fifth.setSelectable(true);
        fifth.setPosition(4);
        ((ArrayList<Item>)this.items).add(fifth);
    }

    @NotNull
    public final List<Item> getUnchecked() {
        ArrayList<Item> unchecked = new ArrayList<>();
        for (Item item : this.items) {
            if (!item.isChecked()) {
                unchecked.add(item);
            }
        }
        return unchecked;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final void setVisibleRect(@NotNull final View view, @NotNull final Rect rect) {
        view.getGlobalVisibleRect(rect);
        if (this.scrollOffset == 0) {
            return;
        }
        if (rect.isEmpty() ^ true) {
            rect.offset(0, -this.scrollOffset);
        }
    }

    @NotNull
    public final List<Item> getSortedChecked() {
        ArrayList<Item> checked = new ArrayList<>();
        for (Item item : this.items) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return CollectionsKt.sortedWith(checked, new Comparator<Item>() {
            @Override
            public final int compare(final Item a, final Item b) {
                return ComparisonsKt.compareValues(a.getPriority(), b.getPriority());
            }
        });
    }

    public final void init(final int screenWidth, final int itemSize) {
        this.screenWidth = screenWidth;
        this.itemSize = itemSize;
        if (this.prefs == null) {
            this.prefs = this.getContext().getSharedPreferences(StringDecoder.decode(""), 0);
        }
        if (this.items.isEmpty()) {
            this.loadItems();
            if (this.items.isEmpty()) {
                this.resetItems();
            }
            this.addDefaults();
        }
    }

    public final int getItemSize() {
        return this.itemSize;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Unit updateSavedItems() throws JSONException {
            final SharedPreferences sharedPreferences = CameraApp.Companion.getInstance().getSharedPreferences(StringDecoder.decode(""), 0);
            String saved = null;
            if (sharedPreferences != null) {
                saved = sharedPreferences.getString(StringDecoder.decode(""), null);
            }
            if (saved != null && !StringsKt.isBlank(saved)) {
                final JSONArray array = new JSONArray(saved);
                final int length = array.length();
                for (int i = 0; i < length; ++i) {
                    final JSONObject optJSONObject = array.optJSONObject(i);
                    if (optJSONObject.optInt(StringDecoder.decode("")) == 20011) {
                        optJSONObject.put(StringDecoder.decode(""), 0);
                        break;
                    }
                }
                sharedPreferences.edit().putString(StringDecoder.decode(""), array.toString()).apply();
            }
            return Unit.INSTANCE;
        }

        public final void setEnabled(final boolean enabled) {
            DisplayUtils.setEnabled(enabled);
        }

        public final boolean isEnabled() {
            return DisplayUtils.isEnabled();
        }

        public final void start() {
            setEnabled(true);
            Task.callInBackground(() -> updateSavedItems());
        }
    }
}
