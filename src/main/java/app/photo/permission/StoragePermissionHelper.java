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
import app.parcel.base.base.builder.ParentHandle;
import app.parcel.base.base.builder.ResultKt;
import app.parcel.base.base.callback.AdSlot2;
import app.parcel.base.base.callback.BaseAdapter;
import app.parcel.base.base.callback.CallbackListener;
import app.parcel.base.base.callback.Comment;
import app.ui.lifecycle.Managed;
import app.parcel.model.Config;
import app.parcel.model.Header;
import app.parcel.model.RecordHolder;
import app.parcel.model.SettingsParcel;
import app.parcel.model.StatusParcel;
import app.base.common.StringDecoder;
import app.permission.check.PermissionHelper;
import app.graphics.bitmap.FileUtils;
import app.toast.base.base.EventBus2;

public final class StoragePermissionHelper {

    static {
        StringDecoder.decode("");
    }

    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_PREFIX = StringDecoder.decode("");

    public static final StoragePermissionHelper INSTANCE = new StoragePermissionHelper();

    public final void showSnapDialog(Activity activity, String type, int limit) {
        RecordHolder resultRecord = buildRecordHolder(activity);

        final Activity activity2 = activity;
        ParentHandle create2 = ResultKt.create(activity).setType(1);
        create2.setTitle(BaseActivity.getTitle());
        create2.setPosition(1);
        create2.setCancelable(true);
        create2.setRecord(resultRecord);
        create2.setGravity(1);
        create2.setShowTop(false);
        create2.setOnDismissListener(new BaseAdapter() {
            @Override 
            public boolean check(Fragment fragment, String[] permissions) {
                return INSTANCE.handleRationale(permissions, fragment);
            }
            @Override 
            public void request(Fragment fragment, String[] permissions, AdSlot2 listener) {
                INSTANCE.requestPermission(type, fragment, permissions, listener);
            }
        });
        create2.setOnActionListener(StoragePermissionHelper::onPermissionDenied);
        create2.setCallback(new Comment<Managed>() {
            @Override 
            public void onResult(ArrayList<Managed> result) {
                if (result != null) {
                    Managed first = CollectionsKt.getOrNull(result, 0);
                    if (first != null) {
                        String title = first.getTitle();
                        if (TextUtils.isEmpty(title)) {
                            title = FileUtils.getFilePath(activity2, Uri.parse(first.getUri()));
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
        RecordHolder resultRecord = buildRecordHolder(activity);

        final Activity activity2 = activity;
        ParentHandle create2 = ResultKt.create(activity).setType(1);
        create2.setTitle(BaseActivity.getTitle());
        create2.setPosition(2);
        create2.setCancelable(true);
        create2.setRecord(resultRecord);
        create2.setGravity(1);
        create2.setShowTop(true);
        create2.setOnDismissListener(new BaseAdapter() {
            @Override 
            public boolean check(Fragment fragment, String[] permissions) {
                return INSTANCE.handleRationale(permissions, fragment);
            }
            @Override 
            public void request(Fragment fragment, String[] permissions, AdSlot2 listener) {
                INSTANCE.requestPermission(type, fragment, permissions, listener);
            }
        });
        create2.setOnActionListener(StoragePermissionHelper::onPermissionGranted);
        create2.setCallback(new Comment<Managed>() {
            @Override 
            public void onResult(ArrayList<Managed> result) {
                if (result != null) {
                    Managed first = CollectionsKt.getOrNull(result, 0);
                    if (first != null) {
                        String title = first.getTitle();
                        if (TextUtils.isEmpty(title)) {
                            title = FileUtils.getFilePath(activity2, Uri.parse(first.getUri()));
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
        RecordHolder resultRecord = buildRecordHolder(activity);

        final Activity activity2 = activity;
        ParentHandle create2 = ResultKt.create(activity).setType(1);
        create2.setTitle(BaseActivity.getTitle());
        create2.setPosition(4);
        create2.setCancelable(true);
        create2.setRecord(resultRecord);
        create2.setGravity(1);
        create2.setShowTop(true);
        create2.setOnDismissListener(new BaseAdapter() {
            @Override 
            public boolean check(Fragment fragment, String[] permissions) {
                return INSTANCE.handleRationale(permissions, fragment);
            }
            @Override 
            public void request(Fragment fragment, String[] permissions, AdSlot2 listener) {
                INSTANCE.requestPermission(type, fragment, permissions, listener);
            }
        });
        create2.setOnActionListener(StoragePermissionHelper::onPermissionSkipped);
        create2.setCallback(new Comment<Managed>() {
            @Override 
            public void onResult(ArrayList<Managed> result) {
                if (result != null) {
                    Managed first = CollectionsKt.getOrNull(result, 0);
                    if (first != null) {
                        String title = first.getTitle();
                        if (TextUtils.isEmpty(title)) {
                            title = FileUtils.getFilePath(activity2, Uri.parse(first.getUri()));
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

    public final void requestPermission(String type, Fragment fragment, String[] permissions, AdSlot2 listener) {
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
                EventBus2.show(sb.toString());
            }
        }
        if (listener != null) {
            listener.onResult(permissions, !z);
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

    public final RecordHolder buildRecordHolder(Context context) {
        RecordHolder result = new RecordHolder();

        Config config = new Config();
        config.setEnterAnim(R.anim.c_);
        config.setExitAnim(R.anim.c0);
        result.setConfig(config);

        StatusParcel statusParcel = new StatusParcel();
        statusParcel.setColor(ContextCompat.getColor(context, R.color.q9));
        statusParcel.setAnimated(true);
        statusParcel.setIcon(R.drawable.acq);
        statusParcel.setSecondIcon(R.drawable.ato);
        statusParcel.setTextColor(ContextCompat.getColor(context, R.color.po));
        statusParcel.setButtonColor(ContextCompat.getColor(context, R.color.pb));
        statusParcel.setShowTitle(true);

        Header header = new Header();
        header.setTitleColor(Color.parseColor(StringDecoder.decode("")));
        header.setBackColor(ContextCompat.getColor(context, R.color.pb));
        header.setIconColor(ContextCompat.getColor(context, R.color.ph));
        header.setBackColor(ContextCompat.getColor(context, R.color.px));
        header.setDivider(false);
        header.setTextTint(ContextCompat.getColor(context, R.color.pb));
        header.setAccentColor(ContextCompat.getColor(context, R.color.pb));

        SettingsParcel settingsParcel = new SettingsParcel();
        settingsParcel.setTint(ContextCompat.getColor(context, R.color.q9));
        settingsParcel.setEnabled(true);
        settingsParcel.setWeight(ContextCompat.getColor(context, R.color.ph));
        settingsParcel.setDividerColor(ContextCompat.getColor(context, R.color.px));
        settingsParcel.setBase(ContextCompat.getColor(context, R.color.q9));

        result.setStatus(statusParcel);
        result.setHeader(header);
        result.setSettings(settingsParcel);

        return result;
    }

    // Denied-permission callbacks intentionally do nothing.
    public static final void onPermissionDenied(Fragment fragment, String[] strArr, int num, CallbackListener callback) {

    }

    public static final void onPermissionGranted(Fragment fragment, String[] strArr, int num, CallbackListener callback) {

    }

    public static final void onPermissionSkipped(Fragment fragment, String[] strArr, int num, CallbackListener callback) {

    }
}
