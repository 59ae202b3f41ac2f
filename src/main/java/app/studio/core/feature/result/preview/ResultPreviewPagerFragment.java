package app.studio.core.feature.result.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.camera.CameraNavigator;
import app.camera.LoopingLottieView;
import app.camera.ShareActivity2;

import app.common.core.data.edit.EditParams;
import app.model.label.Label;
import app.album.picker.MediaFileUtil;
import app.studio.core.base.BaseAdapter;
import app.studio.core.base.BaseStudioFragment;
import app.studio.core.dialog.ConfirmDialog;
import app.base.common.StringDecoder;
import app.studio.core.feature.editor.EditorLauncher;
import app.platform.content.sink.AppEventLogger;
import app.studio.core.feature.storage.copy.FileCopier;
import app.camera.util.ClickThrottle;
import app.camera.util.FileUtil;
import app.toast2.ToastUtils;

public final class ResultPreviewPagerFragment extends BaseStudioFragment {

    public CoroutineScope scope = CoroutineScopeKt.MainScope();
    public ArrayList<Label> list;
    public int sourceType = -1;
    public SavedResultPagerAdapter utils;
    public boolean isMultiple;
    public boolean flag = true;
    public static final Companion Companion;
    public static final String KEY_LIST;
    public static final String KEY_POSITION;
    // Keeps the "current / total" indicator in sync with the visible page
    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            TextView indicator = (TextView) ResultPreviewPagerFragment.this.findView(R.id.tv_indicator);
            if (indicator != null) {
                StringBuilder builder = new StringBuilder().append(position + 1).append('/');
                ArrayList labels = ResultPreviewPagerFragment.getLabels(ResultPreviewPagerFragment.this);
                indicator.setText(builder.append(labels != null ? Integer.valueOf(labels.size()) : null).toString());
            }
        }
    };
    public static final String KEY_SOURCE;
    public Map<Integer, View> iconMap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == -1 && data != null) {
                String title = data.getStringExtra(StringDecoder.decode(""));
                String path = data.getStringExtra(StringDecoder.decode(""));
                String copyPath = data.getStringExtra(StringDecoder.decode(""));
                updateLabel(title, path, copyPath);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        this.sourceType = arguments != null ? arguments.getInt(KEY_SOURCE) : -1;
        Bundle positionArguments = getArguments();
        if (positionArguments != null) {
            // the position argument is read but not used
            positionArguments.getInt(KEY_POSITION);
        }
        Bundle listArguments = getArguments();
        ArrayList<Label> labels;
        if (listArguments != null) {
            labels = listArguments.getParcelableArrayList(KEY_LIST);
        } else {
            labels = null;
        }
        this.list = labels;
        if ((labels != null ? labels.size() : 0) > 1) {
            this.isMultiple = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        List<Label> labels = this.list;
        scanLabels(labels == null ? CollectionsKt.<Label>emptyList() : labels);
        CoroutineScope currentScope = this.scope;
        if (currentScope != null) {
            CoroutineScopeKt.cancel(currentScope, null);
        }
        this.scope = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_image);
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(this.pageListener);
        }
        clearViews();
    }

    static {
        StringDecoder.decode("");
        KEY_LIST = StringDecoder.decode("");
        KEY_POSITION = StringDecoder.decode("");
        KEY_SOURCE = StringDecoder.decode("");
        Companion = new ResultPreviewPagerFragment.Companion(null);
    }

    public ResultPreviewPagerFragment() {
        this.iconMap = new LinkedHashMap<>();
    }

    public static final void setResultFile(ResultPreviewPagerFragment $this, String path) {
        $this.finishWithFile(path);
    }

    public static final void onShareClick(ResultPreviewPagerFragment $this, View it) {
        $this.shareCurrent();
    }

    public static final ArrayList getLabelPaths(ResultPreviewPagerFragment $this) {
        return $this.collectPaths();
    }

    public static final void onDeleteClickSetup(ResultPreviewPagerFragment $this, View it) {
        $this.showDeleteDialog();
    }

    public static final void setCopyEnabled(ResultPreviewPagerFragment $this, boolean value) {
        $this.flag = value;
    }

    public static final boolean hasMultiple(ResultPreviewPagerFragment $this) {
        return $this.isMultiple;
    }

    public static final ArrayList getLabels(ResultPreviewPagerFragment $this) {
        return $this.list;
    }

    public static final void onDownloadClick(ResultPreviewPagerFragment $this, View it) {
        $this.saveCurrent();
    }

    public static final boolean canPressBack(ResultPreviewPagerFragment $this) {
        return $this.isViewAlive();
    }

    public static final void onBackClick(ResultPreviewPagerFragment $this, View it) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131066, null);
        ComponentActivity ac = $this.getActivity();
        if (ac != null) {
            ac.onBackPressed();
        }
    }

    public static final void setResultUri(ResultPreviewPagerFragment $this, String path) {
        $this.finishWithUri(path);
    }

    public static final int getSourceType(ResultPreviewPagerFragment $this) {
        return $this.sourceType;
    }

    public static final SavedResultPagerAdapter getAdapter(ResultPreviewPagerFragment $this) {
        return $this.utils;
    }

    public static final void onEditClick(ResultPreviewPagerFragment $this, View it) {
        $this.editCurrent();
    }

    // Back is only allowed while the saving overlay is hidden
    public final boolean onBackPressed() {
        View v2 = (ConstraintLayout) this.findView(R.id.layout_saving_loading);
        return !(v2 != null && v2.getVisibility() == 0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppEventLogger.logShow(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        if (this.isMultiple) {
            View deleteView = (ImageView) this.findView(R.id.iv_delete);
            if (deleteView != null) {
                deleteView.setVisibility(View.VISIBLE);
            }

            View indicatorView = (TextView) this.findView(R.id.tv_indicator);
            if (indicatorView != null) {
                indicatorView.setVisibility(View.VISIBLE);
            }

            TextView indicator = (TextView) this.findView(R.id.tv_indicator);
            if (indicator != null) {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(""));
                ArrayList<Label> labels = this.list;
                indicator.setText(builder.append(labels != null ? Integer.valueOf(labels.size()) : null).toString());
            }
        }

        ImageView backView = (ImageView) this.findView(R.id.ivBack);
        if (backView != null) {
            backView.setOnClickListener(it -> onBackClick(this, it));
        }

        ImageView deleteView = (ImageView) this.findView(R.id.iv_delete);
        if (deleteView != null) {
            deleteView.setOnClickListener(it -> onDeleteClickSetup(this, it));
        }

        ImageView downloadIcon = (ImageView) this.findView(R.id.ivDownload);
        if (downloadIcon != null) {
            downloadIcon.setImageResource(com.lanbezo.camerahorcts.R.drawable.ah6);
        }

        ImageView downloadView = (ImageView) this.findView(R.id.ivDownload);
        if (downloadView != null) {
            downloadView.setOnClickListener(it -> onDownloadClick(this, it));
        }

        TextView editView = (TextView) this.findView(R.id.tvEdit);
        if (editView != null) {
            editView.setOnClickListener(it -> onEditClick(this, it));
        }

        TextView shareView = (TextView) this.findView(R.id.tvShare);
        if (shareView != null) {
            shareView.setOnClickListener(it -> onShareClick(this, it));
        }

        int type = this.sourceType;
        if (type == 2 || type == 1 || type == 3) {
            View hiddenEdit = (TextView) this.findView(R.id.tvEdit);
            if (hiddenEdit != null) {
                hiddenEdit.setVisibility(View.GONE);
            }

            View hiddenShare = (TextView) this.findView(R.id.tvShare);
            if (hiddenShare != null) {
                hiddenShare.setVisibility(View.GONE);
            }
        }

        SavedResultPagerAdapter adapter = new SavedResultPagerAdapter();
        this.utils = adapter;
        if (adapter != null) {
            List<Label> labels = this.list;
            adapter.setItems(labels == null ? CollectionsKt.<Label>emptyList() : labels);
        }

        ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_image);
        if (pager != null) {
            pager.setAdapter(this.utils);
            pager.registerOnPageChangeCallback(this.pageListener);
        }
        LottieAnimationView loopingLottieView = (LoopingLottieView) this.findView(R.id.lottie_view_saving);
        if (loopingLottieView != null) {
            loopingLottieView.setImageAssetsFolder(StringDecoder.decode(""));
            loopingLottieView.setAnimation(com.lanbezo.camerahorcts.R.raw.w);
        }
    }

    // Copies every label's image to a new file and returns the new paths
    public final ArrayList<String> collectPaths() {
        ArrayList<String> paths = new ArrayList<>();
        Iterable<Label> labels = this.list;
        if (labels != null) {
            for (Label it : labels) {
                String path = FileUtil.getUniqueImagePath(this.getContext(), StringDecoder.decode(""));
                FileCopier.copyLocal(this.getContext(), it.getTitle(), path, true);
                paths.add(path);
            }
        }

        return paths;
    }

    public final void finishWithFile(String path) {
        File file = new File(path);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setResult(-1, new Intent(null, FileUtil.getImageContentUri(activity, file)));
            activity.finish();
        }
    }

    @Override
    public void onCreateLayout(Bundle savedInstanceState) {
        super.onCreateLayout(savedInstanceState);
        this.setLayout(com.lanbezo.camerahorcts.R.layout.qk);
    }

    public final void updateLabel(String pastPath, String newPath, String copyPath) {
        List<Label> labels = this.list;
        int newIndex = -1;
        if (labels != null) {
            int index = 0;
            for (Label item : labels) {
                if (Intrinsics.areEqual(item.getSubtitle(), pastPath)) {
                    newIndex = index;
                    break;
                }
                index++;
            }
        }

        if (newIndex == -1) {
            return;
        }
        ArrayList<Label> current = this.list;
        if (current != null) {
            Label it = CollectionsKt.getOrNull(current, newIndex);
            if (it != null) {
                scanLabels(CollectionsKt.listOf(it));
                it.setTitle(newPath);
                it.setSubtitle(copyPath);
            }
        }

        BaseAdapter baseAdapter = this.utils;
        if (baseAdapter != null) {
            List<Label> items = this.list;
            baseAdapter.refreshItems(items == null ? CollectionsKt.<Label>emptyList() : items);
        }

        RecyclerView.Adapter recyclerAdapter = this.utils;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(newIndex);
        }
    }

    public final void saveCurrent() {
        if (this.list != null) {
            if (ClickThrottle.allowShortClick()) {
                CoroutineScope currentScope = this.scope;
                if (currentScope != null) {
                    // Copies the images off the main thread, then hands the result back depending on the source type
                    final class SaveTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public int label;

                        @Override
                        public final Object invokeSuspend(Object result) {
                            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                            int state = this.label;
                            Object paths;
                            if (state != 0) {
                                if (state != 1) {
                                    throw new IllegalStateException(StringDecoder.decode(""));
                                }
                                ResultKt.throwOnFailure(result);
                                paths = result;
                            } else {
                                ResultKt.throwOnFailure(result);
                                View loadingLayout = (ConstraintLayout) ResultPreviewPagerFragment.this.findView(R.id.layout_saving_loading);
                                if (loadingLayout != null) {
                                    loadingLayout.setVisibility(View.VISIBLE);
                                }
                                LoopingLottieView lottieView = (LoopingLottieView) ResultPreviewPagerFragment.this.findView(R.id.lottie_view_saving);
                                if (lottieView != null) {
                                    lottieView.playLoop();
                                }
                                AppEventLogger.logEvent(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131066, null);
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                PreviewDeleteTask task = new PreviewDeleteTask(ResultPreviewPagerFragment.this, null);
                                this.label = 1;
                                paths = BuildersKt.withContext(dispatcher, task, this);
                                if (paths == suspended) {
                                    return suspended;
                                }
                            }
                            ResultPreviewPagerFragment fragment = ResultPreviewPagerFragment.this;
                            ArrayList savedPaths = (ArrayList) paths;
                            if (ResultPreviewPagerFragment.canPressBack(fragment)) {
                                View loadingLayout = (ConstraintLayout) fragment.findView(R.id.layout_saving_loading);
                                if (loadingLayout != null) {
                                    loadingLayout.setVisibility(View.GONE);
                                }
                                LoopingLottieView lottieView = (LoopingLottieView) fragment.findView(R.id.lottie_view_saving);
                                if (lottieView != null) {
                                    lottieView.stopLoop();
                                }
                                Context context = fragment.getContext();
                                ToastUtils.show(context == null ? CameraApp.Companion.getAppContext() : context,
                                        fragment.getString(com.lanbezo.camerahorcts.R.string.aih));
                                int type = ResultPreviewPagerFragment.getSourceType(fragment);
                                String empty = "";
                                if (type == 1) {
                                    String first = (String) CollectionsKt.firstOrNull(savedPaths);
                                    ResultPreviewPagerFragment.setResultFile(fragment, first != null ? first : empty);
                                    return Unit.INSTANCE;
                                }
                                if (type == 2 || type == 3) {
                                    String first = (String) CollectionsKt.firstOrNull(savedPaths);
                                    ResultPreviewPagerFragment.setResultUri(fragment, first != null ? first : empty);
                                    return Unit.INSTANCE;
                                }
                                if (!ResultPreviewPagerFragment.hasMultiple(fragment)) {
                                    Context editorContext = fragment.getContext();
                                    if (editorContext == null) {
                                        return Unit.INSTANCE;
                                    }
                                    EditParams params = new EditParams();
                                    params.from = StringDecoder.decode("");
                                    params.mode = 2;
                                    ArrayList labels = ResultPreviewPagerFragment.getLabels(fragment);
                                    if (labels == null) {
                                        return Unit.INSTANCE;
                                    }
                                    Label firstLabel = (Label) CollectionsKt.firstOrNull(labels);
                                    if (firstLabel == null) {
                                        return Unit.INSTANCE;
                                    }
                                    String savedPath = (String) CollectionsKt.firstOrNull(savedPaths);
                                    if (savedPath == null) {
                                        return Unit.INSTANCE;
                                    }
                                    // the edited file stays on disk once the editor takes over
                                    ResultPreviewPagerFragment.setCopyEnabled(fragment, false);
                                    EditorLauncher.launch(editorContext, savedPath, firstLabel.getSubtitle(), params, null, 0, false, 96, null);
                                    Activity activity = fragment.getActivity();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                } else {
                                    ComponentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        activity.onBackPressed();
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }

                        public SaveTask(Continuation<? super SaveTask> completion) {
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation<Unit>) (Continuation) new SaveTask((Continuation) completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                            return ((SaveTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    BuildersKt.launch(currentScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveTask(null));
                }
            }
        }
    }

    public final void finishWithUri(String path) {
        Activity it = this.getActivity();
        if (it != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(path));
            it.setResult(3003, intent);
            it.finish();
        }
    }

    public final void scanLabels(List<Label> labels) {
        for (Label label : labels) {
            String title = label.getTitle();
            if (title != null) {
                MediaFileUtil.scanFile(this.getContext(), title);
            }

            if (this.flag) {
                String path = label.getSubtitle();
                if (path != null) {
                    MediaFileUtil.scanFile(this.getContext(), path);
                }
            }
        }

        this.flag = true;
    }

    public final void shareCurrent() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        ArrayList<Label> list = this.list;
        if (list != null) {
            ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_image);
            Label it = CollectionsKt.getOrNull(list, pager != null ? pager.getCurrentItem() : 0);
            if (it != null) {
                String title = it.getTitle();
                if (title != null) {
                    ShareActivity2.ShareBuilder builder = ShareActivity2.ShareBuilder.create(StringDecoder.decode(""));
                    builder.setType(1);
                    builder.setSource(4);
                    builder.setShowTitle(false);
                    builder.setDestination(1);
                    builder.setTitle("");
                    builder.setFlags(4);
                    builder.setCallback(null);
                    builder.setImageCaption(title);
                    builder.startActivity(this.getActivity());
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showDeleteDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        // Removes the current page and its files once the deletion is confirmed
        final class DeleteConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                deleteCurrent();
                return Unit.INSTANCE;
            }

            public final void deleteCurrent() {
                ArrayList labels = ResultPreviewPagerFragment.getLabels(ResultPreviewPagerFragment.this);
                if (labels != null && labels.size() == 1) {
                    ComponentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } else {
                    ViewPager2 pager = (ViewPager2) ResultPreviewPagerFragment.this.findView(R.id.vp_image);
                    int current = pager != null ? pager.getCurrentItem() : 0;
                    ArrayList remaining = ResultPreviewPagerFragment.getLabels(ResultPreviewPagerFragment.this);
                    if (remaining != null) {
                        ResultPreviewPagerFragment fragment = ResultPreviewPagerFragment.this;
                        Fragment dialogFragment = dialog;
                        Label removed = (Label) remaining.remove(current);
                        BaseAdapter adapter = ResultPreviewPagerFragment.getAdapter(fragment);
                        if (adapter != null) {
                            adapter.setItems(remaining);
                        }
                        TextView indicator = (TextView) fragment.findView(R.id.tv_indicator);
                        if (indicator != null) {
                            StringBuilder builder = new StringBuilder()
                                    .append((pager != null ? pager.getCurrentItem() : 0) + 1).append('/');
                            ArrayList labelsAfter = ResultPreviewPagerFragment.getLabels(fragment);
                            indicator.setText(builder.append(labelsAfter != null ? Integer.valueOf(labelsAfter.size()) : null).toString());
                        }
                        String title = removed.getTitle();
                        if (title != null) {
                            MediaFileUtil.scanFile(dialogFragment.getContext(), title);
                        }
                        String path = removed.getSubtitle();
                        if (path != null) {
                            MediaFileUtil.scanFile(dialogFragment.getContext(), path);
                        }
                    }
                }
            }

            public DeleteConfirmAction() {
                super(0);
            }
        }
        dialog.setOnConfirm(new DeleteConfirmAction());
        dialog.setMessage(this.getString(com.lanbezo.camerahorcts.R.string.re));
        dialog.show(this.requireActivity());
    }

    public final void editCurrent() {
        if (ClickThrottle.allowShortClick()) {
            ArrayList<Label> list = this.list;
            if (list != null) {
                ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_image);
                Label it = CollectionsKt.getOrNull(list, pager != null ? pager.getCurrentItem() : 0);
                if (it != null) {
                    String path = it.getSubtitle();
                    if (path != null) {
                        if (this.isMultiple) {
                            CameraNavigator.startForResult(this.requireActivity(), 1001, 1, path, StringDecoder.decode(""));
                        } else {
                            CameraNavigator.start(this.getContext(), path, StringDecoder.decode(""));
                        }

                        AppEventLogger.logEvent(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131066, null);
                    }
                }
            }
        }
    }

    public void clearViews() {
        this.iconMap.clear();
    }

    // Looks a view up once and caches it by id
    public View findView(int id) {
        Map<Integer, View> map = this.iconMap;
        View view = map.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public final ResultPreviewPagerFragment newInstance(ArrayList<Label> list, int position, int sourceType) {
            ResultPreviewPagerFragment fragment = new ResultPreviewPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(ResultPreviewPagerFragment.KEY_LIST, list);
            bundle.putInt(ResultPreviewPagerFragment.KEY_POSITION, position);
            bundle.putInt(ResultPreviewPagerFragment.KEY_SOURCE, sourceType);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
