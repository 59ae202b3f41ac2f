/*
 * Controls an effect panel made of a horizontal list of effect types and one or two seek bars
 * whose visibility depends on the chosen type. bindViews looks up the views, widens the seek bars'
 * touch areas and hides both seek areas. It then asks the listener to show and for the current
 * settings, and calls setupViews. setupViews builds the type list, wires selection to the
 * listener, and restores the stored type, progress and selected position, attaching the seek bar
 * listeners only at the end. Button clicks, list selections and seek bar changes are forwarded to
 * the PageLoadListener, which may be null and is checked each time.
 */
package app.sticker.edit.core.ui.panel.effect;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.anim.AnimUtils;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.base.common.StringDecoder;
import callbacks.PageLoadListener;
import app.sticker.edit.core.ui.panel.effect.adapter.Adapter;

public class StatusBarHelper extends AbstractViewController<PageLoadListener> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public View actionView;
    public View dismissView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public View mainSeekArea;
    public View subSeekArea;
    public SeekBar mainSeekBar;
    public SeekBar subSeekBar;
    /**
     * Settings fetched from the listener in bindViews; stays null without a listener, in which
     * case setupViews falls back to progress 25.
     */
    public StickerEffectSettings config;

    /**
     * Backing list that buildItems refills and passes to the adapter, so both hold the same list
     * object.
     */
    public List<EffectTypeItem> items = new ArrayList<>();

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCgnXDsYJBhYJggT");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dismiss view waits for the exit animation to finish before calling close, while the
        // action view calls onCancel right away.
        if (id == R.id.j0) {
            AnimUtils.animateOut(rootView, () -> {
                if (listener != null) {
                    listener.close();
                }
            });
        } else if (id == R.id.ao2) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener == null) {
            return;
        }
        // Forwards every progress change, including programmatic ones, because fromUser is
        // ignored; setupViews relies on attaching this listener last so its own setProgress calls
        // are not forwarded.
        switch (seekBar.getId()) {
            case R.id.aq7:
                listener.onMainProgress(progress);
                break;
            case R.id.aq8:
                listener.onSubProgress(progress);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onSeekStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onSeekStop();
        }
    }

    @Override
    public void bindViews() {
        dismissView = rootView.findViewById(R.id.j0);
        actionView = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        recyclerView = rootView.findViewById(R.id.ajc);
        actionView.setOnClickListener(this);
        dismissView.setOnClickListener(this);
        mainSeekBar = rootView.findViewById(R.id.aq7);
        subSeekBar = rootView.findViewById(R.id.aq8);
        if (item != null) {
            titleView.setText(item.title);
        }

        mainSeekArea = rootView.findViewById(R.id.ap1);
        // Widens the main seek bar's touch target: a touch within 50 px above or below its hit
        // rect is rewritten and fed to the bar. For a hit rect with left 40 and width 600, a touch
        // at x 20 gives -20, clamped to 0, and x 700 gives 660, clamped to 600; y is fixed at the
        // rect's vertical midpoint. Touches outside the band return false so they are not
        // consumed.
        mainSeekArea.setOnTouchListener((v, event) -> {
            Rect rect = new Rect();
            mainSeekBar.getHitRect(rect);
            if (event.getY() >= (rect.top - 50) && event.getY() <= (rect.bottom + 50)) {
                float y = rect.top + rect.height() / 2;
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }

                // The synthetic event keeps the original times, action and meta state, and is
                // recycled right after dispatch because obtain takes it from a shared pool.
                MotionEvent me = MotionEvent.obtain(event.getDownTime(),
                        event.getEventTime(), event.getAction(), x, y,
                        event.getMetaState());
                boolean handled = mainSeekBar.onTouchEvent(me);
                me.recycle();
                return handled;
            }
            return false;
        });
        // Both seek areas start hidden; setupViews reveals them according to the stored type.
        mainSeekArea.setVisibility(View.GONE);

        subSeekArea = rootView.findViewById(R.id.ap2);
        // Same widening as the main area, applied to the sub seek bar.
        subSeekArea.setOnTouchListener((v, event) -> {
            Rect rect = new Rect();
            subSeekBar.getHitRect(rect);

            if (event.getY() >= (rect.top - 50) && event.getY() <= (rect.bottom + 50)) {
                float y = rect.top + rect.height() / 2;
                float x = event.getX() - rect.left;
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }

                MotionEvent me = MotionEvent.obtain(event.getDownTime(),
                        event.getEventTime(), event.getAction(), x, y,
                        event.getMetaState());
                boolean handled = subSeekBar.onTouchEvent(me);
                me.recycle();
                return handled;
            }
            return false;
        });
        subSeekArea.setVisibility(View.GONE);
        // Must run before setupViews, because buildItems and the restore step read the listener's
        // current item and the config fetched here.
        if (listener != null) {
            listener.onShow();
            config = listener.getConfig();
        }
        setupViews();
    }

    @Override
    public void unbindListeners() {
        // The null checks cover teardown before bindViews has run; clearing the listeners stops
        // progress callbacks after the panel is unbound.
        if (mainSeekBar != null) {
            mainSeekBar.setOnSeekBarChangeListener(null);
        }
        if (subSeekBar != null) {
            subSeekBar.setOnSeekBarChangeListener(null);
        }
    }

    /**
     * Returns the list position of the first entry whose type equals the settings' type, or 0 when
     * none matches, which is also the position of the type 0 entry. The argument must be non-null.
     * With the default list, type 2 gives 3, and type 101 gives 0 unless the two extra entries
     * were added.
     */
    public final int indexOfType(StickerEffectSettings apiPlugin){
        int xel = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == apiPlugin.type) {
                xel = i;
                break;
            }
        }
        return xel;
    }
    public final List<EffectTypeItem> buildItems() {
        ItemNode currentEffect = null;
        if (listener != null) {
            currentEffect = listener.getCurrentItem();
        }
        // Clears before refilling so repeated calls do not duplicate entries. Entries are added in
        // type order 0, 1, 6, 2, 3, 4, 5, so a list position is not the type, and the first entry
        // starts selected.
        items.clear();
        EffectTypeItem xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a_2);
        xxppp.setLabel(rootView.getContext().getString(R.string.a_v));
        xxppp.setSelected(true);
        xxppp.setType(0);
        this.items.add(xxppp);

        xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a9x);
        xxppp.setLabel(rootView.getContext().getString(R.string.yq));
        xxppp.setType(1);
        this.items.add(xxppp);

        xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a_0);
        xxppp.setLabel(rootView.getContext().getString(R.string.a1c));
        xxppp.setType(6);
        this.items.add(xxppp);

        xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a_1);
        xxppp.setLabel(rootView.getContext().getString(R.string.a4a));
        xxppp.setType(2);
        this.items.add(xxppp);

        xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a_4);
        xxppp.setLabel(rootView.getContext().getString(R.string.ag2));
        xxppp.setType(3);
        this.items.add(xxppp);

        xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a_5);
        xxppp.setLabel(rootView.getContext().getString(R.string.ag3));
        xxppp.setType(4);
        this.items.add(xxppp);

        xxppp = new EffectTypeItem();
        xxppp.setIconRes(R.drawable.a_3);
        xxppp.setLabel(rootView.getContext().getString(R.string.abl));
        xxppp.setType(5);
        this.items.add(xxppp);

        // The two locked entries, types 101 and 102, are appended only when the listener's current
        // item has this key.
        if (currentEffect != null && currentEffect.key == 21101) {
            xxppp = new EffectTypeItem();
            xxppp.setIconRes(R.drawable.a9z);
            xxppp.setLabel(rootView.getContext().getString(R.string.en));
            xxppp.setLocked(true);
            xxppp.setType(101);
            this.items.add(xxppp);

            xxppp = new EffectTypeItem();
            xxppp.setIconRes(R.drawable.a9y);
            xxppp.setLabel(rootView.getContext().getString(R.string.a1r));
            xxppp.setLocked(true);
            xxppp.setType(102);
            this.items.add(xxppp);
        }
        return items;
    }
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        Adapter adapter = new Adapter(rootView.getContext(), buildItems());
        this.recyclerView.setAdapter(adapter);
        // Type 0 hides both seek areas, type 2 shows both, and any other type shows only the main
        // one; the listener is then told the new type.
        adapter.setOnItemClick(event -> {
            switch (event.getType()) {
                case 0:
                    mainSeekArea.setVisibility(View.GONE);
                    subSeekArea.setVisibility(View.GONE);
                    break;
                case 2:
                    mainSeekArea.setVisibility(View.VISIBLE);
                    subSeekArea.setVisibility(View.VISIBLE);
                    break;
                default:
                    mainSeekArea.setVisibility(View.VISIBLE);
                    subSeekArea.setVisibility(View.GONE);
                    break;
            }
            if (listener != null) {
                listener.onTypeSelected(event.getType());
            }
        });

        if (config != null) {
            // The main progress is restored for every type, but the sub progress only for type 2,
            // the one type that shows the sub seek bar.
            mainSeekBar.setProgress(config.progress);
            switch (config.type) {
                case 0:
                    mainSeekArea.setVisibility(View.GONE);
                    subSeekArea.setVisibility(View.GONE);
                    break;
                case 2:
                    mainSeekArea.setVisibility(View.VISIBLE);
                    subSeekBar.setProgress(config.subValue);
                    subSeekArea.setVisibility(View.VISIBLE);
                    break;
                default:
                    mainSeekArea.setVisibility(View.VISIBLE);
                    subSeekArea.setVisibility(View.GONE);
                    break;
            }
            int xel = indexOfType(config);
            adapter.setSelectedPosition(xel);
            recyclerView.scrollToPosition(xel);
            // Overrides the main area's visibility by position. Position 0 is also the fallback
            // for an unmatched type, so a stored type missing from the list, such as 101 without
            // the extra entries, hides the main seek bar.
            if(xel == 0){
                mainSeekArea.setVisibility(View.GONE);
            }else{
                mainSeekArea.setVisibility(View.VISIBLE);
            }
        }else{
            // Without settings both areas stay hidden from bindViews and the main bar starts at
            // 25.
            mainSeekBar.setProgress(25);
        }

        // Attached last so the restore calls above do not reach onProgressChanged.
        mainSeekBar.setOnSeekBarChangeListener(this);
        subSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onEnter() {
        AnimUtils.animateIn(rootView);
    }

    @Override
    public void setItem(ItemNode item) {
        this.item = item;
        // Before bindViews the title view is still null; bindViews then applies the stored item's
        // title itself.
        if (this.item != null && this.titleView != null) {
            this.titleView.setText(this.item.title);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sv;
    }
}
