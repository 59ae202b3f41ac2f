package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import java.util.LinkedHashMap;

import app.privacy.ui.AutoRegisterActivity;
import app.privacy.ui.AppNavigator;
import app.mywork.adapter.MyWorksPagerAdapter;
import app.mywork.binding.ActivityMainBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.StringDecoder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class MainActivity2
        extends AutoRegisterActivity<ActivityMainBinding>
{
    public static final Companion Companion = new Companion(null);

    public MainActivity2()
    {
        super();
        new LinkedHashMap<>();
        // The decoded value is not used.
        StringDecoder.decode("");
        this.backIntervalMs = 2000;
    }

    @Override
    public boolean isAutoRegister()
    {
        return true;
    }

    @Override
    public ActivityMainBinding inflateBinding(LayoutInflater inflater)
    {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    public MyWorksPagerAdapter pagerAdapter;

    public int tabIndex;

    public final int backIntervalMs;

    @Override
    public void initViews(ActivityMainBinding binding, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        MyWorksPagerAdapter adapter = new MyWorksPagerAdapter(this);
        this.pagerAdapter = adapter;
        binding.mainViewPager2.setAdapter(adapter);
        binding.mainViewPager2.setOffscreenPageLimit(2);
        binding.mainViewPager2.setCurrentItem(this.tabIndex);
        binding.llMain.setOnClickListener((v) ->
        {
            MainActivity2.onHomeClick(this, binding, v);
        });
        binding.llCamera.setOnClickListener((v) ->
        {
            MainActivity2.onCameraClick(this, v);
        });
        binding.llMine.setOnClickListener((v) ->
        {
            MainActivity2.onMineClick(this, binding, v);
        });
        binding.mainViewPager2.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageSelected(int position)
            {
                super.onPageSelected(position);

                MainActivity2.setTabIndex(MainActivity2.this, position);

                MainActivity2.refreshTabs(MainActivity2.this, binding);
            }
        });
    }

    public static final void onHomeClick(MainActivity2 activity, ActivityMainBinding binding, View view)
    {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        activity.tabIndex = 0;
        activity.selectTab(binding);
    }

    public static final void onCameraClick(MainActivity2 activity, View view)
    {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        AppNavigator.navigator.getNavigator()
                .getLifecycleCallbacks(activity)
                .onActivityStarted(activity);
    }

    public static final void onMineClick(MainActivity2 activity, ActivityMainBinding binding, View view)
    {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        activity.tabIndex = 1;
        activity.selectTab(binding);
    }

    public static final void setTabIndex(MainActivity2 activity, int index)
    {
        activity.tabIndex = index;
    }

    public static final void refreshTabs(MainActivity2 activity, ActivityMainBinding binding)
    {
        activity.selectTab(binding);
    }

    // A second back press within backIntervalMs leaves the screen.
    @Override
    public void onBackPressed()
    {
        long now = System.currentTimeMillis();
        long lastTime = this.lastBackPressTime;
        if (now - lastTime > this.backIntervalMs)
        {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show();
            this.lastBackPressTime = System.currentTimeMillis();
        }
        else
        {
            super.onBackPressed();
        }
    }

    public final void selectTab(ActivityMainBinding binding)
    {
        binding.mainViewPager2.setCurrentItem(this.tabIndex);
        if (this.tabIndex == 1)
        {
            binding.ivMine.setImageResource(noncommercial.camera.R.drawable.nc_camera_ic_mine_true);
            binding.ivHome.setImageResource(noncommercial.camera.R.drawable.nc_camera_ic_home_false);
        }
        else
        {
            binding.ivMine.setImageResource(noncommercial.camera.R.drawable.nc_camera_ic_mine_false);
            binding.ivHome.setImageResource(noncommercial.camera.R.drawable.nc_camera_ic_home_true);
        }
    }

    public long lastBackPressTime;

    public static final class Companion
    {
        public Companion()
        {
        }

        public final void start(Context context, Function1<? super Intent, Unit> intentEditor)
        {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, MainActivity2.class);
            if ((context instanceof Activity) == false)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intentEditor != null)
                intentEditor.invoke(intent);

            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
