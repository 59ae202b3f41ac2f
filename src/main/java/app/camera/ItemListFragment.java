package app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.binding.BaseBindingActivity;
import app.privacy.ui.AppNavigator;
import app.mywork.adapter.MyWorksAdapter;
import app.mywork.binding.ActivityMyWorkBinding;

import kotlin.jvm.internal.Intrinsics;

import core.ads.impl.PermissionUtils;
import app.base.common.StringDecoder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class ItemListFragment
        extends BaseBindingActivity<ActivityMyWorkBinding>
{
    public ItemListFragment()
    {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public ActivityMyWorkBinding inflateBinding(LayoutInflater inflater)
    {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityMyWorkBinding binding = ActivityMyWorkBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    public MyWorksAdapter adapter;

    @Override
    public void initViews(ActivityMyWorkBinding binding, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        List<String> dataList = AppNavigator.navigator.getNavigator()
                .getItems(this);
        this.adapter = new MyWorksAdapter(dataList);
        binding.llRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.llRv.setAdapter(this.adapter);
        binding.back.setOnClickListener((v) ->
        {
            ItemListFragment.onBackClick(this, v);
        });
    }

    public static final void onBackClick(ItemListFragment activity, View view)
    {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (PermissionUtils.hasPermission(this, StringDecoder.decode("")))
        {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null)
                currentAdapter.notifyDataSetChanged();

            setEmpty(!AppNavigator.navigator.getNavigator()
                    .getItems(this)
                    .isEmpty());
        }

    }

    // true shows the list, false shows the empty view.
    public final void setEmpty(boolean value)
    {
        if (value)
        {
            this.requireBinding().noWorkLayout.setVisibility(View.GONE);
            this.requireBinding().hasWorkLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            this.requireBinding().noWorkLayout.setVisibility(View.VISIBLE);
            this.requireBinding().hasWorkLayout.setVisibility(View.GONE);
        }

    }
}
