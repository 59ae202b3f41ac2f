package com.abc.camera.view.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.SettingsActivity2;

import camera.ui.MenuListener;
import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import camera.ui.BaseMenuLayout;
import camera.ui.MenuPresenter;
import camera.ui.MenuListAdapter;
import app.ui.core.core.core.theme.TintHelper;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.camera.util.PrefsManager;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.SinkForwarder;

public class CameraTopMenuLayout extends BaseMenuLayout implements MenuListener {
    public Context context;
    public MenuPresenter presenter;
    public LinearLayout itemContainer;
    public View settingsEntry;
    public ImageView toggleIcon;
    public ImageView selectedIcon;
    public View detailView;
    public RecyclerView recyclerView;
    public MenuListAdapter menuAdapter;
    public List<View> itemViews;
    public View anchorView;
    public boolean expanded;
    public MenuModel selectedItem;
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    public AnimatorSet moveOutAnimator;
    public AnimatorSet moveInAnimator;
    public List<MenuModel> items;
    public CameraTopMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @Override
    public void setExpanded(boolean checked) {
        menuAdapter.setCompact(checked);
        updateIcon(checked);
        if (selectedItem != null) {
            updateSelected(selectedItem);
        }
    }

    @Override
    public void onItemChanged(MenuModel item) {

    }

    @Override
    public void onChanged() {
        refreshItems();
    }

    public final void updateIcon(boolean checked) {
        if (checked) {
            toggleIcon.setImageResource(R.drawable.a6k);
        } else {
            toggleIcon.setImageResource(R.drawable.a6j);
        }
        presenter.onExpandChanged(checked);
        refreshItems();
    }

    public final void updateSelected(MenuModel item) {
        if (item.isActive()) {
            selectedIcon.setImageResource(item.getOptions().get(item.getIndex()).getSelectedIcon());
        } else {
            selectedIcon.setImageResource(item.getOptions().get(item.getIndex()).getIconRes());
        }
        menuAdapter.setData(item);
    }

    public static int currentColor;
    private Integer appliedColor;

    @Override
    public void setTheme(int color) {
        if (appliedColor == null || color != appliedColor) {
            if (itemViews != null && itemViews.size() > 0) {
                for (View item : itemViews) {
                    View iconView = item.findViewById(R.id.qc);
                    TintHelper.applyTint(iconView, color);
                }
            }
            TintHelper.applyTint(selectedIcon, color);
            TintHelper.applyTint(toggleIcon, color);
            appliedColor = color;
            currentColor = color;
        }
    }

    public void expandItem(View itemView, MenuModel item) {
        if (expanded) return;
        expanded = true;
        selectedItem = item;
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (moveOutAnimator != null) {
            moveOutAnimator.cancel();
        }
        anchorView = itemView;
        anchorView.setVisibility(INVISIBLE);
        detailView.setVisibility(VISIBLE);
        hideAnimator = new AnimatorSet();
        hideAnimator.playTogether(
                ObjectAnimator.ofFloat(itemContainer, StringDecoder.decode(""), itemContainer.getAlpha(), 0),
                ObjectAnimator.ofFloat(toggleIcon, StringDecoder.decode(""), toggleIcon.getAlpha(), 0));
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                itemContainer.setVisibility(GONE);
                toggleIcon.setVisibility(GONE);
                findViewById(R.id.aje).setVisibility(INVISIBLE);
            }
        });
        // Fade-out time scales with the alpha still left to remove
        hideAnimator.setDuration((long) (100 * itemContainer.getAlpha()) + 1).start();
        moveInAnimator = new AnimatorSet();
        moveInAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getAlpha(), 1),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getTranslationX(), 0),
                ObjectAnimator.ofFloat(detailView, StringDecoder.decode(""), itemView.getX(), 0));
        moveInAnimator.setDuration(200).start();
        updateSelected(item);
    }

    @Override
    public void hide(MenuModel selectedItem) {
        if (!expanded) return;
        expanded = false;
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (moveInAnimator != null) {
            moveInAnimator.cancel();
        }
        if (selectedItem != null) {
            updateSelected(selectedItem);
        }
        itemContainer.setVisibility(VISIBLE);
        toggleIcon.setVisibility(VISIBLE);
        if (PrefsManager.getInstance().isEnabled()) {
            findViewById(R.id.aje).setVisibility(VISIBLE);
        }
        showAnimator = new AnimatorSet();
        showAnimator.playTogether(
                ObjectAnimator.ofFloat(itemContainer, StringDecoder.decode(""), itemContainer.getAlpha(), 1),
                ObjectAnimator.ofFloat(toggleIcon, StringDecoder.decode(""), toggleIcon.getAlpha(), 1));
        long duration = (long) (200 * (1 - toggleIcon.getAlpha())) + 1;
        showAnimator.setStartDelay(duration / 2);
        showAnimator.setDuration(duration / 2).start();
        moveOutAnimator = new AnimatorSet();
        detailView.setVisibility(VISIBLE);
        moveOutAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getAlpha(), 0),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getTranslationX(), dpToPx(25)),
                ObjectAnimator.ofFloat(detailView, StringDecoder.decode(""), detailView.getTranslationX(), anchorView.getX()));
        moveOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                detailView.setVisibility(GONE);
                anchorView.setVisibility(VISIBLE);
                anchorView = null;
                refreshItems();
            }
        });
        this.selectedItem = null;
        moveOutAnimator.setDuration(duration).start();
    }

    @Override
    public void hide() {
        hide(null);
    }

    public final void refreshItems() {
        for (int i = 0; i < items.size(); i++) {
            View itemView = itemViews.get(i);
            MenuModel lensMenuItem = items.get(i);
            bindItem(itemView, lensMenuItem);
        }
    }

    public final void initViews() {
        FrameLayout.inflate(context, R.layout.dl, this);
        itemContainer = findViewById(R.id.qe);
        settingsEntry = findViewById(R.id.rw);
        toggleIcon = findViewById(R.id.aoy);
        if (!PrefsManager.getInstance().isEnabled()) {
            findViewById(R.id.aje).setVisibility(INVISIBLE);
        }
        detailView = findViewById(R.id.qa);
        selectedIcon = findViewById(R.id.st);
        recyclerView = findViewById(R.id.su);
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setPresenter(MenuPresenter presenter) {
        this.presenter = presenter;
        // Flag inherited from BaseMenuLayout
        if (noSetting) {
            settingsEntry.setVisibility(GONE);
        }
        setupMenu();
    }

    public final void bindItem(final View itemView, final MenuModel item) {
        itemView.findViewById(R.id.qc).setOnClickListener(v -> {
            if (item.getOptions().size() > 2) {
                expandItem(itemView, item);
            } else {
                item.onClick();
            }
        });
        if (item.isActive()) {
            ((ImageView) itemView.findViewById(R.id.qc)).setImageResource(item.getOptions().get(item.getIndex()).getSelectedIcon());
        } else {
            ((ImageView) itemView.findViewById(R.id.qc)).setImageResource(item.getOptions().get(item.getIndex()).getIconRes());
        }
        if (item.isVisible()) {
            itemView.setVisibility(VISIBLE);
        } else {
            itemView.setVisibility(GONE);
        }
    }

    public final void setupMenu() {
        toggleIcon.setOnClickListener(v -> {
            if (!ClickThrottle.allowShortClick()) {
                return;
            }
            AppEventLogger.logEvent(StringDecoder.decode(""),
                    null, null, null, StringDecoder.decode(""));
            SinkForwarder.sendNote(StringDecoder.decode(""), StringDecoder.decode(""));
            Intent intent = new Intent(getContext(), SettingsActivity2.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            getContext().startActivity(intent);
            findViewById(R.id.aje).setVisibility(INVISIBLE);
            if (PrefsManager.getInstance().isEnabled()) {
                PrefsManager.getInstance().setEnabled(false);
            }
        });
        selectedIcon.setOnClickListener(v -> {
            hide(null);
        });
        items = presenter.getItems();
        itemViews = new ArrayList<>();
        for (MenuModel item : items) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.dk, itemContainer, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(layoutParams);
            bindItem(itemView, item);
            itemContainer.addView(itemView);
            itemViews.add(itemView);
        }
        menuAdapter = new MenuListAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(menuAdapter);
        recyclerView.setAlpha(0);
        recyclerView.setTranslationX(dpToPx(25));
    }
}
