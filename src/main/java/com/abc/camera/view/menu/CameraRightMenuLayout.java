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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.SettingsActivity2;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import camera.ui.BaseMenuLayout;
import camera.ui.MenuPresenter;
import camera.ui.MenuListAdapter;
import app.common.base.ui.widget.panel.RightMenuViewUtils;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.camera.util.DisplayUtils;
import app.camera.util.PrefsManager;
import app.platform.content.sink.SinkForwarder;

public class CameraRightMenuLayout extends BaseMenuLayout {


    public View menuPanel;
    public LinearLayout menuContainer;
    public boolean showing;
    public ImageView menuIcon;
    public ImageView toggleButton;
    public AnimatorSet pendingAnimator;
    public AnimatorSet hideAnimator;
    public AnimatorSet toggleAnimator;
    public AnimatorSet showAnimator;
    public RecyclerView recyclerView;
    public MenuListAdapter listAdapter;
    public boolean noSetting;
    public List<MenuModel> items;
    public MenuModel pendingItem;
    public View badgeView;
    public View clickedView;
    public List<View> menuViews;
    public static int currentTheme;
    private boolean themeApplied;
    public Context context;

    public CameraRightMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        inflate(context, R.layout.dh, this);
        menuContainer = findViewById(R.id.qe);
        badgeView = findViewById(R.id.rw);

        toggleButton = findViewById(R.id.aoy);
        // 检查是否显示小红点
        if (!PrefsManager.getInstance().shouldShowBadge()) {
            findViewById(R.id.aje).setVisibility(View.INVISIBLE);
        }

        menuPanel = findViewById(R.id.qa);
        menuIcon = findViewById(R.id.st);
        recyclerView = findViewById(R.id.su);
        setY((float) (RightMenuViewUtils.getStatusBarHeight(context) * 0.45));
    }

    @Override
    public void setPresenter(MenuPresenter presenter) {
        this.presenter =  presenter;
        if (noSetting) {
            badgeView.setVisibility(View.GONE);
        }
        setupListeners();
    }


    public MenuPresenter presenter;

    @Override
    public void onItemChanged(MenuModel item) {

    }

    @Override
    public void hide(MenuModel current) {
        if(!showing){
            return;
        }
        showing = false;

        if (pendingAnimator != null) pendingAnimator.cancel();
        if (toggleAnimator != null) toggleAnimator.cancel();
        if(current!=null){
            updateSelected(current);
        }

        menuContainer.setVisibility(VISIBLE);
        toggleButton.setVisibility(VISIBLE);
        if (PrefsManager.getInstance().shouldShowBadge()) {
            findViewById(R.id.aje).setVisibility(View.VISIBLE);
        }
        showAnimator = new AnimatorSet();
        showAnimator.playTogether(
                ObjectAnimator.ofFloat(this.menuContainer, StringDecoder.decode(""), new float[]{this.menuContainer.getAlpha(), 1.0f}),
                ObjectAnimator.ofFloat(this.toggleButton, StringDecoder.decode(""), new float[]{this.toggleButton.getAlpha(), 1.0f}));
        long interval = ((long) ((1.0f - this.toggleButton.getAlpha()) * 200.0f)) + 1;
        showAnimator.setStartDelay(interval/2);
        showAnimator.setDuration(interval/2).start();
        hideAnimator = new AnimatorSet();
        menuPanel.setVisibility(View.VISIBLE);
        hideAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), new float[]{this.recyclerView.getAlpha(), 0.0f}),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), new float[]{this.recyclerView.getTranslationX(), (float) dp(25.0f)}),
                ObjectAnimator.ofFloat(menuPanel, StringDecoder.decode(""), new float[]{menuPanel.getTranslationX(), clickedView.getX()})
        );
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                menuPanel.setVisibility(GONE);
                clickedView.setVisibility(View.VISIBLE);
                clickedView=null;
                refreshMenu();
            }
        });
        pendingItem = null;
        hideAnimator.setDuration(interval).start();
    }

    @Override
    public void hide() {
        hide(null);
    }

    public final void updateSelected(MenuModel current) {
        if (current.isToggled()) {
            menuIcon.setImageResource(current.getOptions().get(current.getIndex()).getSelectedIcon());
        } else {
            menuIcon.setImageResource(current.getOptions().get(current.getIndex()).getIconRes());
        }
        listAdapter.setData(current);
    }

    public final void setupListeners() {
        toggleButton.setOnClickListener(v -> {
            if (!ClickThrottle.allowShortClick()) return;

            // 记录设置按钮点击
            app.platform.content.sink.AppEventLogger.log(
                    StringDecoder.decode(""), 
                    null, null, null, StringDecoder.decode(""));

            // 使用 SinkForwarder 发送事件
            SinkForwarder.sendNote(StringDecoder.decode(""), StringDecoder.decode(""));

            // 跳转到设置页面
            Intent intent = new Intent(getContext(), SettingsActivity2.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            getContext().startActivity(intent);

            // 点击设置按钮后，立即隐藏小红点
            findViewById(R.id.aje).setVisibility(View.INVISIBLE);
            
            // 标记已读并关闭红点显示
            if (PrefsManager.getInstance().shouldShowBadge()) {
                PrefsManager.getInstance().setBadgeShown(false);
            }
        });

        menuIcon.setOnClickListener(v -> hide(null));

        items = presenter.getItems();
        menuViews = new ArrayList<>();
        for(MenuModel item:items){
            View menuView=LayoutInflater.from(context).inflate(R.layout.dg, menuContainer, false);
            LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) menuView.getLayoutParams();
            marginLayoutParams.width=-1;
            marginLayoutParams.height=-2;
            marginLayoutParams.bottomMargin =  DisplayUtils.dpToPx(context,16f);
            menuView.setLayoutParams(marginLayoutParams);
            bindItem(menuView,item);
            ((TextView)menuView.findViewById(R.id.b1n)).setShadowLayer(1f, 0f, 2f, ContextCompat.getColor(context, R.color.b4));
            menuContainer.addView(menuView);
            menuViews.add(menuView);
        }

        listAdapter = new MenuListAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(listAdapter);
        // 初始状态下设置recyclerView不可见
        recyclerView.setAlpha(0f);
        recyclerView.setTranslationX(dp(25f));


    }

    @Override
    public void setTheme(int theme) {
        if (themeApplied && theme == currentTheme) {
            return;
        }

        if(menuViews!=null&&menuViews.size()>0){
            for(View menuView:menuViews){
                RightMenuViewUtils.applyTheme(menuView.findViewById(R.id.qc), theme);
            }
        }
        RightMenuViewUtils.applyTheme(menuIcon, theme);
        RightMenuViewUtils.applyTheme(toggleButton, theme);
        currentTheme = theme;
        themeApplied = true;
    }

    @Override
    public void refresh() {
        refreshMenu();
    }

    public final void refreshMenu(){
        // 使用item里面的state，更新选中状态
        for(int i=0;i<items.size();i++){
            MenuModel item = items.get(i);
            View menuView = menuViews.get(i);
            bindItem(menuView,item);
        }

    }

    public final void setToggleState(boolean on) {
        if (on) {
            toggleButton.setImageResource(R.drawable.a6k);

        } else {
            toggleButton.setImageResource(R.drawable.a6j);
        }
        presenter.onExpandChanged(on);
        refreshMenu();
    }

    @Override
    public void setExpanded(boolean expanded) {
        listAdapter.setCompact(expanded);
        setToggleState(false);
        if(pendingItem!=null){
            updateSelected(pendingItem);
        }
    }
    public int dp(float f) {
        return (int) ((f * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void bindItem(View menuView, MenuModel item) {
        menuView.findViewById(R.id.a7t).setOnClickListener(v -> item.onClick());
        if (item.isToggled()) {
            ((ImageView) menuView.findViewById(R.id.qc)).setImageResource(item.getOptions().get(item.getIndex()).getSelectedIcon());
        } else {
            ((ImageView) menuView.findViewById(R.id.qc)).setImageResource(item.getOptions().get(item.getIndex()).getIconRes());
            ((TextView) menuView.findViewById(R.id.b1n)).setText(item.getOptions().get(item.getIndex()).getTitle());
        }
        if (item.isVisible()) {
            menuView.setVisibility(View.VISIBLE);
        } else {
            menuView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setNoSetting(boolean isNoSetting) {
        this.noSetting = isNoSetting;
    }
}
