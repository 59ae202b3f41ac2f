package app.editor.wallpaper.ui.playback;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.edit.free.wallpaper.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.remote.prefs.PrefsClient;
import app.device.CoreSdk;

import app.report.item.ChannelInfo;
import app.wallpaper.category.fragment.CategoryWallpaperFragment;
import app.wallpaper.category.fragment.WallpaperClassifyAdapter;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.graphics.bitmap.ScreenUtils;
import kotlin.collections.CollectionsKt;

public final class TemplateFragment extends BaseWallpaperPageFragment {

    public final String TAG = StringDecoder.decode("");
    public boolean debug = false;

    public boolean loaded = false;
    public ItemRepository repository;
    public List<ChannelInfo> channels;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setLayoutRes(R.layout.fragment_wall_paper);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadChannels();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView tabClassify = (RecyclerView) findView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, itemView, parent, state);
                    // only the first tab gets a left inset of 16dp
                    if (parent.getChildAdapterPosition(itemView) == 0) {
                        outRect.left = ScreenUtils.dp2px(parent.getContext(), 16.0F);
                    }
                }
            });
        }
        if (hasBackButton()) {
            ((ImageView) findView(R.id.ivBack)).setVisibility(View.VISIBLE);
            ((ImageView) findView(R.id.ivBack)).setOnClickListener(v -> {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            });
        }
    }

    public final void loadChannels() {
        if (debug) Log.d(TAG, StringDecoder.decode(""));
        if (!isAttached()) return;

        repository = new ItemRepository();
        if (repository != null) {
            repository.fetchItems(1, new ItemRepository.Callback<List<ChannelInfo>>() {
                @Override
                public void onSuccess(List<ChannelInfo> data) {
                    if (!isAttached()) return;
                    showContent();
                    bindChannels(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    if (!isAttached()) return;
                    showFail();
                }
            });
        }
    }

    public final void showContent() {
        View zhanwei_01 = findView(R.id.zhanwei_01);
        if (zhanwei_01 != null) {
            zhanwei_01.setVisibility(View.GONE);
        }
        View zhanwei_02 = findView(R.id.zhanwei_02);
        if (zhanwei_02 != null) {
            zhanwei_02.setVisibility(View.GONE);
        }
        ImageView fail_iv = (ImageView) findView(R.id.fail_iv);
        if (fail_iv != null) {
            fail_iv.setVisibility(View.GONE);
        }
        TextView fail_tv = (TextView) findView(R.id.fail_tv);
        if (fail_tv != null) {
            fail_tv.setVisibility(View.GONE);
        }
        RecyclerView tabClassify = (RecyclerView) findView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.setVisibility(View.VISIBLE);
        }
        ViewPager viewPager = (ViewPager) findView(R.id.vp_template);
        if (viewPager != null) {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    public final void showFail() {
        View zhanwei_01 = findView(R.id.zhanwei_01);
        if (zhanwei_01 != null) {
            zhanwei_01.setVisibility(View.VISIBLE);
        }
        View zhanwei_02 = findView(R.id.zhanwei_02);
        if (zhanwei_02 != null) {
            zhanwei_02.setVisibility(View.VISIBLE);
        }
        ImageView fail_iv = (ImageView) findView(R.id.fail_iv);
        if (fail_iv != null) {
            fail_iv.setVisibility(View.VISIBLE);
        }
        TextView fail_tv = (TextView) findView(R.id.fail_tv);
        if (fail_tv != null) {
            fail_tv.setVisibility(View.VISIBLE);
        }

        RecyclerView tabClassify = (RecyclerView) findView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.setVisibility(View.GONE);
        }
        ViewPager viewPager = (ViewPager) findView(R.id.vp_template);
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
    }

    public final void bindChannels(List<ChannelInfo> data) {
        channels = data;
        WallpaperClassifyAdapter classifyAdapter = new WallpaperClassifyAdapter(channels, true);
        ChannelInfo channel = CollectionsKt.getOrNull(data, 0);
        if (channel != null) {
            channel.setSelected(true);
        }

        classifyAdapter.setOnItemClickListener((index, name) -> {
            ChannelInfo clicked = CollectionsKt.getOrNull(data, index);
            if (clicked != null) {
                clicked.setSelected(true);
            }
            // only the tapped tab stays selected
            int i = 0;
            Iterator<ChannelInfo> iterator = data.iterator();
            while (iterator.hasNext()) {
                ChannelInfo next = iterator.next();
                next.setSelected(i == index);
                i++;
            }
            classifyAdapter.notifyDataSetChanged();

            ViewPager viewPager = (ViewPager) findView(R.id.vp_template);
            if (viewPager != null) {
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewPager viewPager = (ViewPager) findView(R.id.vp_template);
                        viewPager.setCurrentItem(index, true);
                    }
                });
            }
        });

        RecyclerView tabClassify = (RecyclerView) findView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.setAdapter(classifyAdapter);
        }

        PageAdapter animationAdapter = new PageAdapter(data, getChildFragmentManager(), 1);

        ViewPager viewPager = (ViewPager) findView(R.id.vp_template);
        if (viewPager != null) {
            viewPager.setAdapter(animationAdapter);
        }

        ViewPager viewPager2 = (ViewPager) findView(R.id.vp_template);
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(0);
        }

        ViewPager viewPager3 = (ViewPager) findView(R.id.vp_template);
        if (viewPager3 != null) {
            viewPager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {}

                @Override
                public void onPageSelected(int i) {
                    ChannelInfo channel = CollectionsKt.getOrNull(data, i);
                    if (channel != null) {
                        channel.setSelected(true);
                    }
                    int i1 = 0;
                    Iterator<ChannelInfo> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        ChannelInfo next = iterator.next();
                        next.setSelected(i1 == i);
                        i1++;
                    }

                    RecyclerView tabClassify = (RecyclerView) findView(R.id.rv_tab_Classify);
                    tabClassify.smoothScrollToPosition(i);
                    data.get(i).setSelected(true);
                    int i2 = 0;
                    for (ChannelInfo next2 : data) {
                        next2.setSelected(i2 == i);
                        i2++;
                    }
                    classifyAdapter.notifyDataSetChanged();

                    ChannelInfo channel2 = CollectionsKt.getOrNull(data, i);
                    if (channel2 != null) {
                        Fragment fragment = animationAdapter.getFragment(channel2.getId());
                        if (fragment instanceof CategoryWallpaperFragment) {
                            ((CategoryWallpaperFragment) fragment).reload();
                        }
                    }

                    // report only when the page actually changed
                    if (getCurrentPosition() != i) {
                        AppEventLogger.logEventWithParams(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, null, null, CollectionsKt.getOrNull(data, i) != null ? CollectionsKt.getOrNull(data, i).getName() : null, null, null, null, null, null, null, 130042, null);
                    }
                    setCurrentPosition(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {}
            });
        }
    }

    public int currentPosition = -1;

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final void setCurrentPosition(int i) {
        currentPosition = i;
    }

    @Override
    public void onVisible() {
        PrefsClient.setBoolean(CoreSdk.getContext(), StringDecoder.decode(""), StringDecoder.decode(""), true);
        boolean z;
        if (channels != null  && !channels.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            loadChannels();
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
        setupViews();
    }

    @Override
    public void setupViews() {
        viewCache.clear();
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View fragmentView = getView();
            if (fragmentView != null) {
                view = fragmentView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }
        return view;
    }
}
