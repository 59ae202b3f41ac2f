package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.ElementInfo;
import app.camera.SharePresenter;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class BlurSizePanel extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public final int defaultSize = 13;

    public BlurListener blurListener;

    public SharePresenter adapter;

    public BlurSizePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private List<ElementInfo> getBlurList() {
        List<ElementInfo> dataList = new ArrayList<>();

        ElementInfo noneGui = new ElementInfo();
        noneGui.setIcon(R.drawable.a_2);
        noneGui.setLabel(getResources().getString(R.string.a_v));
        noneGui.setType(0);
        dataList.add(noneGui);

        ElementInfo defaultGui = new ElementInfo();
        defaultGui.setIcon(R.drawable.a9x);
        defaultGui.setLabel(getResources().getString(R.string.yq));
        defaultGui.setChecked(true);
        defaultGui.setType(1);
        dataList.add(defaultGui);

        ElementInfo smoothGui = new ElementInfo();
        smoothGui.setIcon(R.drawable.a9z);
        smoothGui.setLabel(getResources().getString(R.string.en));
        smoothGui.setType(101);
        smoothGui.setHighlighted(true);
        dataList.add(smoothGui);

        ElementInfo mosaicGui = new ElementInfo();
        mosaicGui.setIcon(R.drawable.a9y);
        mosaicGui.setLabel(getResources().getString(R.string.a1r));
        mosaicGui.setType(102);
        mosaicGui.setHighlighted(true);
        dataList.add(mosaicGui);

        return dataList;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (blurListener != null) {
            blurListener.onSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (blurListener != null) {
            blurListener.onSizeTrackingStarted();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (blurListener != null) {
            blurListener.onSizeTrackingStopped();
        }
    }

    public final void setBlurListener(BlurListener listener) {
        blurListener = listener;
    }

    public final void reset() {
        // 重置Adapter选中状态
        SharePresenter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.setSelectedIndex(1);
            currentAdapter.notifyDataSetChanged();
        }

        // 重置大小SeekBar
        ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.rl_seek_bar)).setVisibility(View.VISIBLE);
        ((SeekBar) findCachedView(com.filter.camera.lite.R.id.size_seek_bar)).setProgress(defaultSize);
    }

    public final void init() {
        inflate(getContext(), R.layout.oy, this);
        setOrientation(LinearLayout.VERTICAL);

        ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.rl_seek_bar)).setVisibility(View.VISIBLE);
        ((SeekBar) findCachedView(com.filter.camera.lite.R.id.size_seek_bar)).setProgress(defaultSize);
        ((SeekBar) findCachedView(com.filter.camera.lite.R.id.size_seek_bar)).setOnSeekBarChangeListener(this);
        ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.rl_seek_bar)).setOnTouchListener((v, event) -> {
            // 计算SeekBar热区
            Rect hitRect = new Rect();
            ((SeekBar) findCachedView(com.filter.camera.lite.R.id.size_seek_bar)).getHitRect(hitRect);
            // Y轴热区扩大50px
            boolean isValid = false;
            if (event.getY() >= hitRect.top - 50 && event.getY() <= hitRect.bottom + 50) {
                // Y轴坐标对齐
                float y = hitRect.top + hitRect.height() / 2f;
                // X轴坐标映射
                float x = event.getX() - hitRect.left;
                if (x < 0.0f) {
                    x = 0.0f;
                } else if (x > hitRect.width()) {
                    x = hitRect.width();
                }
                // 重新映射手势
                MotionEvent ev = MotionEvent.obtain(
                        event.getDownTime(),
                        event.getEventTime(),
                        event.getAction(),
                        x,
                        y,
                        event.getMetaState()
                );
                isValid = ((SeekBar) findCachedView(com.filter.camera.lite.R.id.size_seek_bar)).onTouchEvent(ev);
                ev.recycle();
            }
            return isValid;
        });

        ((RecyclerView) findCachedView(com.filter.camera.lite.R.id.recycler_list)).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        SharePresenter blurAdapter = new SharePresenter(getContext(), getBlurList());
        blurAdapter.setDisplayMode(1);
        blurAdapter.setOnItemClickListener(item -> onBlurItemClick(item));
        ((RecyclerView) findCachedView(com.filter.camera.lite.R.id.recycler_list)).setAdapter(blurAdapter);
        adapter = blurAdapter;
    }

    private final void onBlurItemClick(ElementInfo item) {
        // 统计点击事件
        trackBlurSelection(item);
        // 隐藏强度调整
        ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.rl_seek_bar)).setVisibility(item.getType() == 0 ? View.GONE : View.VISIBLE);
        // 通知模糊类型切换
        if (blurListener != null) {
            blurListener.onBlurTypeSelected(item.getType());
        }
    }

    public final void trackBlurSelection(ElementInfo item) {
        String value = null;
        switch (item.getType()) {
            case 0:
                value = StringDecoder.decode("");
                break;
            case 1:
                value = StringDecoder.decode("");
                break;
            case 101:
                value = StringDecoder.decode("");
                break;
            case 102:
                value = StringDecoder.decode("");
                break;
        }
        if (value != null) {
            AppEventLogger.logEvent(
                    StringDecoder.decode(""),
                    null,
                    null,
                    StringDecoder.decode(""),
                    null,
                    null,
                    null,
                    null,
                    value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    130806,
                    null
            );
        }
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static interface BlurListener {
        public void onBlurTypeSelected(int blurType);
        public void onSizeChanged(int size);
        public void onSizeTrackingStarted();
        public void onSizeTrackingStopped();
    }

}
