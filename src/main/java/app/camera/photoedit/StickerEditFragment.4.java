package app.camera.photoedit;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.lanbezo.camerahorcts.R;
import java.util.concurrent.ExecutorService;

import app.photo.model.ControllerBase;
import app.ui.tree.ItemNode;
import app.photo.album.model.NamePair;
import app.common.core.feature.event.EventBus2;
import app.common.core.feature.model.Folder;
import app.common.core.feature.service.AdHelper;
import app.common.core.feature.service.bind.FeatureBinder;
import app.tile.spec.TileSpec;
import app.camera.editor.ui.preview.ToolPanel;
import app.gallery.preview.PreviewFragment;
import app.common.core.feature.ui.tool.ToolFactory;
import app.common.core.feature.ui.util.EditorContract;
import app.common.core.feature.widget.dialog.LoadingPopup;
import app.toast2.ToastUtils;
import sdk.ads.core.loader.ads.AdLoadError;
import app.camera.StickerEditView;
import app.camera.TitleBar;

import static app.common.core.feature.StringCodec.decode;
import static app.common.core.feature.stats.EventTracker.event;
import static app.common.core.feature.stats.EventTracker.track;

public class StickerEditFragment extends ControllerBase<EditorContract> implements EventBus2.BackPressCallback {
    public FeatureBinder apiHelper;
    public StickerEditView stickerView;
    public View contentView;
    public ImageView previewImage;
    public LoadingPopup progressDialog;
    public Activity activity;
    public ExecutorService executor;
    public ToolFactory toolFactory;
    public ToolPanel toolPanel;
    public FrameLayout panelContainer;
    public View toolbarView;
    public ValueAnimator animator;
    public String pendingId = null;
    public String pendingName = null;
    public boolean isLocked;
    public AdHelper utils = null;
    public TitleBar titleBar;
    public FeatureBinder.TouchHandler callback;

    public final void setup(NamePair item) {
        pendingId = item.getSecond();
        pendingName = item.getFirst();
        apiHelper.setEnabled(true);
    }

    /**
     * 加载要编辑的图片
     */
    public void loadImage(String input) {
        if (TextUtils.isEmpty(input)) {
            setLoadingState(true, false, false);
        } else {
            setLoadingState(true, false, true);
            loadBitmap(input, bitmap -> {
                stickerView.setBitmap(bitmap);
                setLoadingState(true, true, true);
                updatePreview();
                stickerView.invalidateView();
                Folder folder = stickerView.createFolder("");
                toolFactory.getCurrent().value = TileSpec.fromFolder(folder);
            });
        }
    }

    /**
     * 初始化多个参数的ui
     */
    public final void setupToolPanel() {
        toolPanel = new ToolPanel(toolFactory);
        toolPanel.setListener(page -> {
            if (page == null) {
                return;
            }
            if (toolPanel.isSelectable(page)) {
                if (page instanceof PreviewFragment) {
                    ((PreviewFragment) page).commit();
                    return;
                }

                runOrDefer(() -> {
                });
                return;
            }

            ItemNode node = page.getItem();

            if (node == null) {
                return;
            }
            if (stickerView.getBackgroundBitmap() == null) {
                ToastUtils.show(activity, R.string.ajh);
                return;
            }
            toolPanel.prepare();
            switch (node.key) {
                case 10002:
                case 10004:
                case 10006:
                case 10007:
                case 10012:
                case 10014:
                case 10016: {
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                }
                case 10003: {
                    postAction(() -> {
                        if (progressDialog == null) {
                            progressDialog = new LoadingPopup(layoutView.getContext());
                            progressDialog.setMessage(layoutView.getContext().getString(R.string.sj));
                            progressDialog.show();
                            progressDialog.setStyle(2);
                        }
                        stickerView.setBorder(true);
                        stickerView.setProgressDialog(progressDialog);
                        stickerView.setZoomable(false);
                        setLoadingState(false, false, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                }
                case 10008:
                case 10009:
                    postAction(() -> {
                        setLoadingState(false, true, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                case 10010:
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        stickerView.flip();
                        toolPanel.select(page);
                    }, page);
                    break;
                case 10011: {
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        stickerView.rotate();
                        toolPanel.select(page);
                    }, page);
                    break;
                }
                case 10013: {
                    setLoadingState(true, false, false);
                    toolPanel.begin();
                    stickerView.checkBorder(isLocked, has -> {
                        if (has) {
                            postAction(() -> {
                                setLoadingState(false, false, false);
                                toolPanel.select(page);
                            }, page);
                        } else {
                            toolPanel.reset();
                            setLoadingState(true, true, true);
                            ToastUtils.show(layoutView.getContext(), R.string.a97);
                        }
                    });
                    break;
                }
                case 10015:
                    stickerView.setTouchable(isLocked);
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                default:
                    postAction(() -> {
                        setLoadingState(true, true, true);
                        toolPanel.showPage(page);
                    }, page);
                    break;
            }

            String cate = null;
            String label = null;
            switch (node.key) {
                case 10001:
                    cate = decode("");
                    break;
                case 10002:
                    cate = decode("");
                    break;
                case 10003:
                    cate = decode("");
                    break;
                case 10004:
                    cate = decode("");
                    break;
                case 10006:
                    cate = decode("");
                    break;
                case 10007:
                    cate = decode("");
                    break;
                case 10008:
                    cate = decode("");
                    break;
                case 10009:
                    cate = decode("");
                    break;
                case 10010:
                    cate = decode("");
                    break;
                case 10011:
                    cate = decode("");
                    break;
                case 10012:
                    cate = decode("");
                    break;
                case 10013:
                    cate = decode("");
                    break;
                case 10014:
                    cate = decode("");
                    label = decode("");
                    break;
                case 10015:
                    cate = decode("");
                    label = decode("");
                    break;
                case 10016:
                    cate = decode("");
                    label = decode("");
                    break;
            }

            track(cate, decode(""), decode(""));
            if (label != null) {
                event(decode(""), label, null, null, null);
            }
        });
        panelContainer.addView(toolPanel.createView(LayoutInflater.from(layoutView.getContext())));
        toolFactory.attach(toolPanel);
    }

    public final void showAddDialog() {
        titleBar.setTitle(R.string.a1t);
        if (utils == null)
            utils = new AdHelper();
        utils.showDialog(layoutView.getContext(), new AdHelper.AdCallback() {
            @Override
            public void onSuccess() {
                StickerEditFragment.busyIndicator(StickerEditFragment.this).cancel();

            }

            @Override
            public void onCancel() {
                StickerEditFragment.busyIndicator(StickerEditFragment.this).cancel();
                StickerEditFragment.clearState(StickerEditFragment.this);
                StickerEditFragment.setLoading(StickerEditFragment.this, true);
            }

            @Override
            public void onError(AdLoadError error) {
                StickerEditFragment.busyIndicator(StickerEditFragment.this).cancel();
                ToastUtils.show((Activity) StickerEditFragment.getHost(StickerEditFragment.this).getContext(), R.string.abr);
            }

        });
        utils.setToken(decode(""));
    }

    /**
     * 销毁资源
     */
    @Override
    public void onDestroyView() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (apiHelper != null) {
            apiHelper.unbind(layoutView.getContext(), callback);
            apiHelper.release();
        }
        callback = null;
        EventBus2.unregister(this);
    }


}
