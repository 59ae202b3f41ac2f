package app.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import album.model.AlbumPickerSettings;
import app.album.picker.MediaFileUtil;
import app.album.lib.core.adapter.DefaultListener;
import ads.banner.BannerAdLoader;
import app.support.main.main.main.pager.EmptyPagerAdapter;
import app.base.common.StringDecoder;
import app.base.core.common.dialog.ImagePagerAdapter;
import app.camera.util.DeviceFeatures;
import app.camera.util.ClickThrottle;
import app.platform.content.sink.SinkForwarder;
import app.base.common.feature.widget.pager.transformer.ScaleTransformer;
import app.shell.activity.BaseLayoutActivity;

/**
 * 图片预览页面
 */

public class PhotoPreviewActivity extends BaseLayoutActivity implements ViewPager.OnPageChangeListener,
        PreviewPager.OnInterceptTouchListener {
    public PreviewPager pager;
    public ImageView backButton;
    public TextView titleText;
    public TextView pageCountText;
    public RelativeLayout pageInfoLayout;
    public View emptyView;

    public List<String> pageKeys = null;
    public ImagePagerAdapter adapter = null;

    public String currentKey = null;
    public int currentIndex = 0;
    public int sourceType = 0;
    public long extraId = 0;
    public String sourceLabel = "";
    public String entryPoint;

    // decoded once when the class is loaded; the result is not kept
    static {
        StringDecoder.decode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.b_;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.o, R.anim.p);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2304) {
            if (resultCode == RESULT_OK) {
                String sourceAction = data.getStringExtra(StringDecoder.decode(""));
                String key = data.getStringExtra(StringDecoder.decode(""));
                // 更新当前key
                if (key != null) {
                    currentKey = key;
                }
                if (StringDecoder.decode("").equals(sourceAction)) {
                    sourceType = 0;
                } else if (StringDecoder.decode("").equals(sourceAction)) {
                    extraId = data.getLongExtra(StringDecoder.decode(""), 0);
                    sourceLabel = data.getStringExtra(StringDecoder.decode(""));
                    sourceType = 1;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceFeatures.isKitKatOrLater()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        Intent intent = getIntent();
        entryPoint = intent.getStringExtra(StringDecoder.decode(""));
        if ((entryPoint != null) && (entryPoint.length() > 0)) {
            SinkForwarder.sendWithTag(StringDecoder.decode(""), entryPoint, null);
        }

        initViews();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        pager.setAdapter(new EmptyPagerAdapter());
        if (adapter != null) {
            adapter.clear();
        }
        adapter = null;
        // 回收资源
        if (pageKeys != null) {
            pageKeys.clear();
        }
        pager.addOnPageChangeListener(null);
        pager.setOnInterceptTouchListener(null);
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentKey = resolveCurrentKey();
        pageCountText.setText(String.valueOf(position + 1) + StringDecoder.decode("") + String.valueOf(pageKeys.size()));
        showPageInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPages();
    }

    public final String resolveCurrentKey() {
        if ((pageKeys == null) || (pageKeys.size() == 0)) {
            return null;
        }
        int select = pager.getCurrentItem();
        if (select >= pageKeys.size()) {
            select = pageKeys.size() - 1;
        }
        return pageKeys.get(select);
    }

    public final void returnResult() {
        Intent result = new Intent();
        result.putExtra(StringDecoder.decode(""), resolveCurrentKey());
        setResult(RESULT_OK, result);
        finish();
    }

    public final void onSelectClick() {
        String key = resolveCurrentKey();
        if (key == null) {
            return;
        }
        returnResult();
    }

    @Override
    public PreviewPager.TouchResult onInterceptTouch(float rawX, float rawY) {
        if ((pageKeys == null) || (pageKeys.size() == 0) || (adapter == null)) {
            return PreviewPager.TouchResult.NONE;
        }

        int currentItem = pager.getCurrentItem();
        EditorView example = (EditorView) pager.findViewWithTag(currentItem);
        if (example == null) {
            return PreviewPager.TouchResult.NONE;
        }

        boolean leftResult = example.hitLeftEdge(rawX, rawY);
        boolean rightResult = example.hitRightEdge(rawX, rawY);
        if (leftResult) {
            return rightResult ? PreviewPager.TouchResult.BOTH : PreviewPager.TouchResult.FIRST;
        } else {
            return rightResult ? PreviewPager.TouchResult.SECOND : PreviewPager.TouchResult.NONE;
        }
    }

    public final void showPage(int i) {
        pager.setCurrentItem(i);
        pageCountText.setText(String.valueOf(i + 1) + StringDecoder.decode("") + String.valueOf(pageKeys.size()));
        showPageInfo();
    }

    public final void showPageInfo() {
        pageInfoLayout.setVisibility(View.VISIBLE);
    }

    public final void closePage() {
        finish();

    }

    public final void refreshPages() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pager.setAdapter(new EmptyPagerAdapter());
                adapter = null;

                setupPager();

                int selectedPageIndex = 0;
                // /刷新以后的当前选择
                if ((currentKey != null) && (pageKeys != null)) {
                    selectedPageIndex = pageKeys.indexOf(currentKey);
                }
                if (selectedPageIndex == -1) {
                    selectedPageIndex = 0;
                }
                if ((pageKeys == null) || (pageKeys.size() <= 0)) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏空页面
                    emptyView.setVisibility(View.GONE);
                    pageCountText.setText(String.valueOf(currentIndex + 1) + StringDecoder.decode("") + String.valueOf(pageKeys.size()));
                }
                adapter.setData(pageKeys, selectedPageIndex);
                if (sourceType == 0) {
                    titleText.setText(getString(R.string.abe));
                } else if (sourceType == 1) {
                    titleText.setText(sourceLabel);
                }
                showPage(selectedPageIndex);
            }
        });
    }

    public final void loadPages() {
        Thread loadTask = new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> loaded = null;
                if (sourceType == 0) {
                    loaded = MediaFileUtil.loadImages(PhotoPreviewActivity.this, true);
                } else if (sourceType == 1) {
                    loaded = MediaFileUtil.loadAlbum(PhotoPreviewActivity.this, extraId);
                }
                final List<String> result = loaded;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            pageKeys = result;
                        }
                        // 没有获取到数据
                        if (pageKeys.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            refreshPages();
                        }
                    }
                });
            }
        }, StringDecoder.decode(""));
        loadTask.start();
    }

    public final void setClickListeners() {
        backButton.setOnClickListener(v -> closePage());
        emptyView.setOnClickListener(v -> openHost());
        findViewById(R.id.ht).setOnClickListener(v -> openPicker());
        findViewById(R.id.hs).setOnClickListener(v -> onSelectClick());
    }

    public final void setupPager() {
        if (adapter == null) {
            adapter = new ImagePagerAdapter(this);
            pager.addOnPageChangeListener(this);
            pager.setOnInterceptTouchListener(this);
            pager.setPageTransformer(true, new ScaleTransformer());
        }
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
    }

    public final void openPicker() {
        CameraActivity.Companion companion = CameraActivity.Companion;
        AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
        builder.setType(2304);
        builder.setFlag(true);
        builder.setVisible(true);
        builder.setPath(StringDecoder.decode(""));
        builder.setListener(new DefaultListener());
        builder.setAdapter(new BannerAdLoader());
        companion.start(this, builder.build());
    }

    public final void openHost() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        Intent intent = new Intent(this, HostActivity2.class);
        startActivity(intent);
    }

    public final void initViews() {
        pager = (PreviewPager) findViewById(R.id.hx);
        backButton = (ImageView) findViewById(R.id.hr);
        titleText = (TextView) findViewById(R.id.hu);
        pageCountText = (TextView) findViewById(R.id.hw);
        pageInfoLayout = (RelativeLayout) findViewById(R.id.av2);
        emptyView = findViewById(R.id.ack);
    }
}
