/*
 * Concrete tap-position panel that inflates a layout holding a list and a save button, fills the
 * list through a TapPositionAdapter and forwards user actions to the callback kept by the base
 * class. Tapping an item that is not already selected disables save, moves the selection and
 * reports the item through onItemSelected, and setSaveButtonVisible enables save again. Pressing
 * save asks the callback to show its indicator. The panel's own showIndicatorView detaches both
 * the callback and the item click listener, so later taps are ignored.
 */
package app.main.lib.feature.tapposition.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.shell.activity.BaseListAdapter;
import app.main.lib.feature.tapposition.items.TapPositionItem;
import kotlin.Unit;

public final class GeneralTapPositionPanel extends BaseTapPositionPanel {
     /**
      * Maps a view id to the view found for it. findCachedView fills it lazily, so it must be
      * created before the first lookup in the constructor.
      */
     public Map<Integer, View> viewCache;
     public TapPositionAdapter adapter;
     public final String functionType;
    /**
     * Returns the cached view for id i, or else searches the hierarchy with findViewById. Only
     * non-null results are cached, so an id that is missing is searched again on each call and
     * null is returned.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    public GeneralTapPositionPanel(Context context, String functionType) {
        super(context, null, 0, 6, null);
        this.viewCache = new LinkedHashMap<>();
        this.functionType = functionType;
        LayoutInflater.from(context).inflate(R.layout.general_tap_position_view, this);

        TapPositionAdapter mAdapter = new TapPositionAdapter();

        mAdapter.setItemClickListener((v, position) -> {
            int selectedIndex;
            TapPositionAdapter adapter = getAdapter(GeneralTapPositionPanel.this);

            // selectedIndex is used here as a flag: it is 1 when the tapped position is already
            // selected, so a repeated tap on the current item does nothing.
            if (adapter != null && adapter.getSelectedIndex() == position) {
                selectedIndex = 1;
            } else {
                selectedIndex = 0;
            }
            if (selectedIndex == 0 && (adapter = getAdapter(GeneralTapPositionPanel.this)) != null) {
                GeneralTapPositionPanel fragment = GeneralTapPositionPanel.this;
                TextView button = (TextView) fragment.findCachedView(R.id.save_button);
                if (button != null) {
                    // Save stays disabled until setSaveButtonVisible is called, which enables it
                    // whatever its argument.
                    button.setEnabled(false);
                }

                adapter.setSelectedIndex(position);
                TapPositionItem data = adapter.getData(position);
                if (data != null) {
                    TapPositionPanelCallback mListener = fragment.getMListener();
                    if (mListener != null) {
                        // A position for which the adapter returns null data is still marked
                        // selected but is not reported.
                        mListener.onItemSelected(data);
                    }
                }
            }
            return Unit.INSTANCE;
        });
        this.adapter = mAdapter;

        // The adapter is attached only if the layout contains rv_tap_position; without it the
        // panel still builds but shows no list.
        RecyclerView mRecyclerView = (RecyclerView) this.findCachedView(R.id.rv_tap_position);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);

        }
        TextView saveButton = (TextView) this.findCachedView(R.id.save_button);
        if (saveButton != null) {
            saveButton.setOnClickListener(v -> onSaveClick(this, v));
        }
    }

    public static final TapPositionAdapter getAdapter(GeneralTapPositionPanel fragment) {
        return fragment.adapter;
    }

    public final String getFunctionType() {
        return this.functionType;
    }

    @Override
    public void setSelectTapIndex(int i) {
        TapPositionAdapter comment = this.adapter;
        if (comment != null) {
            comment.setSelectedIndex(i);
        }
    }

    public static final void onSaveClick(GeneralTapPositionPanel fragment, View view) {
        TapPositionPanelCallback mListener = fragment.getMListener();
        if (mListener != null) {
            mListener.showIndicatorView();
        }
    }

    @Override
    public void showIndicatorView() {
        super.showIndicatorView();
        // With the callback and the click listener both dropped, later taps and save presses do
        // nothing on this panel.
        this.setMListener(null);

        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItemClickListener(null);
        }

    }

    @Override
    public  void setSaveButtonVisible(boolean flag) {

        // The button is enabled before the flag is checked. Hiding uses INVISIBLE, so the button
        // keeps its space in the layout.
        TextView save = (TextView) this.findCachedView(R.id.save_button);
        if (save != null) {
            save.setEnabled(true);
        }

        if (flag) {
            TextView tv = (TextView) this.findCachedView(R.id.save_button);
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
            }
        } else {
            TextView tv = (TextView) this.findCachedView(R.id.save_button);
            if (tv != null) {
                tv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setItems(List<TapPositionItem> data, int selectedIndex) {
        TapPositionAdapter comment = this.adapter;
        if (comment != null) {
            comment.setItems(data, selectedIndex);
        }
    }
}
