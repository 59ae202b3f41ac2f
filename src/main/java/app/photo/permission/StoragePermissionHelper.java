package app.photo.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.music.MusicPhotoEditActivity;
import com.bramerel.edit.free.edit.SnapEditActivity;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.device.CoreSdk;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import app.base.common.StringDecoder;
import app.permission.check.PermissionHelper;
import app.graphics.bitmap.FileUtils;
import app.util.core.core.ToastUtils;
import app.camera.core.ui.photo.GlideImageEngine;

public final class StoragePermissionHelper {

    static {
        StringDecoder.decode("");
    }

    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_PREFIX = StringDecoder.decode("");

    public static final StoragePermissionHelper INSTANCE = new StoragePermissionHelper();

    public final void showSnapDialog(Activity activity, String type, int limit) {
        PictureSelectorStyle resultRecord = buildRecordHolder(activity);

        final Activity activity2 = activity;
        PictureSelectionModel create2 = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        create2.setImageEngine(GlideImageEngine.getInstance());
        create2.setRequestedOrientation(1);
        create2.isDirectReturnSingle(true);
        create2.setSelectorUIStyle(resultRecord);
        create2.setSelectionMode(1);
        create2.isDisplayCamera(false);
        create2.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override 
            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                return INSTANCE.handleRationale(permissions, fragment);
            }
            @Override 
            public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
                INSTANCE.requestPermission(type, fragment, permissions, listener);
            }
        });
        create2.setPermissionDeniedListener(StoragePermissionHelper::onPermissionDenied);
        create2.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override 
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null) {
                    LocalMedia first = CollectionsKt.getOrNull(result, 0);
                    if (first != null) {
                        String title = first.getRealPath();
                        if (TextUtils.isEmpty(title)) {
                            title = FileUtils.getFilePath(activity2, Uri.parse(first.getPath()));
                        }
                        SnapEditActivity.start(activity2, title, type, limit);
                    }
                }
            }
            @Override 
            public void onCancel() {
            }
        });
    }

    public final void showEditDialog(Activity activity, String type, int limit) {
        PictureSelectorStyle resultRecord = buildRecordHolder(activity);

        final Activity activity2 = activity;
        PictureSelectionModel create2 = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        create2.setImageEngine(GlideImageEngine.getInstance());
        create2.setRequestedOrientation(2);
        create2.isDirectReturnSingle(true);
        create2.setSelectorUIStyle(resultRecord);
        create2.setSelectionMode(1);
        create2.isDisplayCamera(true);
        create2.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override 
            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                return INSTANCE.handleRationale(permissions, fragment);
            }
            @Override 
            public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
                INSTANCE.requestPermission(type, fragment, permissions, listener);
            }
        });
        create2.setPermissionDeniedListener(StoragePermissionHelper::onPermissionGranted);
        create2.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override 
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null) {
                    LocalMedia first = CollectionsKt.getOrNull(result, 0);
                    if (first != null) {
                        String title = first.getRealPath();
                        if (TextUtils.isEmpty(title)) {
                            title = FileUtils.getFilePath(activity2, Uri.parse(first.getPath()));
                        }
                        SnapEditActivity.start(activity2, title, type, limit);
                    }
                }
            }
            @Override 
            public void onCancel() {
            }
        });
    }

    public final void showMusicEditDialog(Activity activity, String type) {
        PictureSelectorStyle resultRecord = buildRecordHolder(activity);

        final Activity activity2 = activity;
        PictureSelectionModel create2 = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        create2.setImageEngine(GlideImageEngine.getInstance());
        create2.setRequestedOrientation(4);
        create2.isDirectReturnSingle(true);
        create2.setSelectorUIStyle(resultRecord);
        create2.setSelectionMode(1);
        create2.isDisplayCamera(true);
        create2.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override 
            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                return INSTANCE.handleRationale(permissions, fragment);
            }
            @Override 
            public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
                INSTANCE.requestPermission(type, fragment, permissions, listener);
            }
        });
        create2.setPermissionDeniedListener(StoragePermissionHelper::onPermissionSkipped);
        create2.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override 
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null) {
                    LocalMedia first = CollectionsKt.getOrNull(result, 0);
                    if (first != null) {
                        String title = first.getRealPath();
                        if (TextUtils.isEmpty(title)) {
                            title = FileUtils.getFilePath(activity2, Uri.parse(first.getPath()));
                        }
                        MusicPhotoEditActivity.Companion.openEditor(activity2, title);
                    }
                }
            }
            @Override 
            public void onCancel() {
            }
        });
    }

    public final boolean handleRationale(String[] permissions, Fragment fragment) {
        boolean isEmpty = permissions == null ? true : permissions.length == 0;
        if (!isEmpty) {
            String permission = permissions[0];
            if (Intrinsics.areEqual(permission, new PermissionHelper().getPermission())) {
                return new PermissionHelper().requestDirect(fragment != null ? fragment.getActivity() : null);
            }
            if (Intrinsics.areEqual(permission, StringDecoder.decode(""))) {
                new PermissionHelper().openSettings(fragment != null ? fragment.getActivity() : null);
            }
        }
        return false;
    }

    public final void requestPermission(String type, Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        boolean z = false;
        boolean isEmpty = permissions == null ? true : permissions.length == 0;
        if (!isEmpty) {
            String permission = permissions[0];
            if (!wasShownRecently(permission)) {
                saveShownTime(permission);
                if (Intrinsics.areEqual(permission, StringDecoder.decode("")) || Intrinsics.areEqual(permission, StringDecoder.decode(""))) {
                    PermissionHelper permissionHelper = new PermissionHelper();
                    z = permissionHelper.requestPermissionAlternate(fragment != null ? fragment.getActivity() : null, type, true);
                } else if (Intrinsics.areEqual(permission, StringDecoder.decode(""))) {
                    PermissionHelper permissionHelper2 = new PermissionHelper();
                    z = permissionHelper2.requestPermission(fragment != null ? fragment.getActivity() : null, type);
                }
            } else if (!PermissionHelper.isGranted(CoreSdk.getContext(), permission)) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(getRationaleText(permission));
                sb.append(StringDecoder.decode(""));
                ToastUtils.show(sb.toString());
            }
        }
        if (listener != null) {
            listener.onCall(permissions, !z);
        }
    }

    public final String getRationaleText(String permission) {
        int hashCode = permission.hashCode();
        if (hashCode != -406040016) {
            if (hashCode == 463403621 && permission.equals(StringDecoder.decode(""))) {
                return StringDecoder.decode("");
            } else if (hashCode == 1365911975 && permission.equals(StringDecoder.decode(""))) {
                return StringDecoder.decode("");
            }
        } else if (permission.equals(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        }
        return "";
    }

    public final boolean wasShownRecently(String permission) {
        String fileName = PREFS_NAME;
        Context context = CoreSdk.getContext();
        StringBuilder sb = new StringBuilder();
        sb.append(KEY_PREFIX);
        sb.append(permission);
        return System.currentTimeMillis() - CommonSharedPrefs.getLong(fileName, context, sb.toString(), 0L) <= 86400000L;
    }

    public final void saveShownTime(String permission) {
        String fileName = PREFS_NAME;
        Context context = CoreSdk.getContext();
        StringBuilder sb = new StringBuilder();
        sb.append(KEY_PREFIX);
        sb.append(permission);
        CommonSharedPrefs.putLong(fileName, context, sb.toString(), System.currentTimeMillis());
    }

    public final PictureSelectorStyle buildRecordHolder(Context context) {
        PictureSelectorStyle result = new PictureSelectorStyle();

        PictureWindowAnimationStyle config = new PictureWindowAnimationStyle();
        config.setActivityEnterAnimation(R.anim.c_);
        config.setActivityExitAnimation(R.anim.c0);
        result.setWindowAnimationStyle(config);

        SelectMainStyle statusParcel = new SelectMainStyle();
        statusParcel.setStatusBarColor(ContextCompat.getColor(context, R.color.q9));
        statusParcel.setDarkStatusBarBlack(true);
        statusParcel.setSelectBackground(R.drawable.acq);
        statusParcel.setPreviewSelectBackground(R.drawable.ato);
        statusParcel.setSelectTextColor(ContextCompat.getColor(context, R.color.po));
        statusParcel.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.pb));
        statusParcel.setCompleteSelectRelativeTop(true);

        TitleBarStyle header = new TitleBarStyle();
        header.setTitleBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        header.setTitleTextColor(ContextCompat.getColor(context, R.color.pb));
        header.setPreviewTitleBackgroundColor(ContextCompat.getColor(context, R.color.ph));
        header.setTitleTextColor(ContextCompat.getColor(context, R.color.px));
        header.setDisplayTitleBarLine(false);
        header.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.pb));
        header.setTitleBarLineColor(ContextCompat.getColor(context, R.color.pb));

        BottomNavBarStyle settingsParcel = new BottomNavBarStyle();
        settingsParcel.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.q9));
        settingsParcel.setCompleteCountTips(true);
        settingsParcel.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ph));
        settingsParcel.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.px));
        settingsParcel.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.q9));

        result.setSelectMainStyle(statusParcel);
        result.setTitleBarStyle(header);
        result.setBottomBarStyle(settingsParcel);

        return result;
    }

    // Denied-permission callbacks intentionally do nothing.
    public static final void onPermissionDenied(Fragment fragment, String[] strArr, int num, OnCallbackListener<Boolean> callback) {

    }

    public static final void onPermissionGranted(Fragment fragment, String[] strArr, int num, OnCallbackListener<Boolean> callback) {

    }

    public static final void onPermissionSkipped(Fragment fragment, String[] strArr, int num, OnCallbackListener<Boolean> callback) {

    }
}
