package app.camera;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.PermissionChecker;

import com.filter.camera.lite.permission.R;

import java.util.ArrayList;
import java.util.List;

import runtime.permission.core.PermissionState;
import runtime.permission.core.PermissionStateChecker;

import com.gyf.immersionbar.BarHide;
import app.statusbar.core.StatusBarHelper;
import app.base.common.StringDecoder;
import app.permission.check.PermissionRequest2;
import app.permission.check.PermissionUtils;
import app.permission.check.PermissionSettings;
import app.permission.check.PermissionCallback;
import app.permission.check.PermissionDialog;
import app.ad.splash.ConfirmDialog;
import app.camera.util.AsyncHelper;
import app.shell.util.AppContextHolder;
import app.shell.activity.BaseLayoutActivity;

public class PermissionActivity extends BaseLayoutActivity {

    public static final String EXTRA_TYPE;
    public static final String EXTRA_FOR_RESULT;
    public static final String EXTRA_TITLE;

    public boolean forResult;
    public int permissionType;
    public ConfirmDialog confirmDialog;
    public String title;
    public PermissionDialog permissionDialog;
    public List<PermissionRequest2> permissionRequests = null;
    public boolean granted = false;

    static {
        StringDecoder.decode("");
        EXTRA_TYPE = StringDecoder.decode("");
        EXTRA_FOR_RESULT = StringDecoder.decode("");
        EXTRA_TITLE = StringDecoder.decode("");
    }

    public static void start(Activity activity, int type, String title, boolean forResult) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FOR_RESULT, forResult);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivityForResult(intent, 9000,
                ActivityOptions.makeCustomAnimation(
                        activity,
                        R.anim.slide_in_from_bottom,
                        R.anim.no_animation).toBundle());
    }

    public static boolean setGranted(PermissionActivity activity, boolean value) {
        activity.granted = value;
        return value;
    }

    public static boolean isForResult(PermissionActivity activity) {
        return activity.forResult;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        statusBarHelper.statusBarColor(R.color.colorAccent);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.apply();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100) {
            AsyncHelper.postResult(new AsyncHelper.Result<>(1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        autoSetup = false;

        if (getIntent() != null) {
            permissionType = getIntent().getIntExtra(EXTRA_TYPE, 0);
            title = getIntent().getStringExtra(EXTRA_TITLE);
            forResult = getIntent().getBooleanExtra(EXTRA_FOR_RESULT, false);
        }
        switch (permissionType) {
            case 0:
                permissionRequests = buildDefaultPermissions();
                break;
            case 1:
                permissionRequests = buildCameraPermissions();
                break;
            case 2:
                permissionRequests = buildLocationPermissions();
                break;
            case 3:
                permissionRequests = buildStoragePermissions();
                break;
            case 4:
                permissionRequests = buildCalendarPermissions();
                break;
            default:
                break;
        }
        if (!checkPermissions()) {
            setupFragment();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setupFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (granted) {
            checkPermissions();
        }
    }

    /**
     * 权限 Fragment 处理
     */
    public final void setupFragment() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog();
        }
        permissionDialog.setup(this, permissionRequests, title);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, permissionDialog,
                StringDecoder.decode("")).commitAllowingStateLoss();
        // 处理拒绝按钮点击事件
        permissionDialog.setExitListener(v -> {
            if (forResult) {
                setResult(9001);
            }
            PermissionSettings.INSTANCE.setState(0);
            finish();
        });
        permissionDialog.setDismissListener(dialog -> finishWithResult());
    }

    /**
     * 按钮 处理结果
     */
    public final void finishWithResult() {
        if (!forResult) {
            finish();
            return;
        }
        PermissionStateChecker permissionHelper = PermissionStateChecker.with(this);
        boolean isGranted = false;
        switch (permissionType) {
            case 0:
            case 3:
                if (getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                    isGranted = PermissionChecker.checkPermission(this,
                            StringDecoder.decode(""),
                            Binder.getCallingPid(), Binder.getCallingUid(), getPackageName()) == PermissionChecker.PERMISSION_GRANTED;
                } else {
                    final PermissionState storageState = permissionHelper.check(StringDecoder.decode(""));
                    isGranted = storageState == PermissionState.GRANTED;
                }
                break;
            case 1:
                final PermissionState cameraState = permissionHelper.check(StringDecoder.decode(""));
                final PermissionState storageState = permissionHelper.check(StringDecoder.decode(""));
                isGranted = cameraState == PermissionState.GRANTED && storageState == PermissionState.GRANTED;
                break;
            case 2:
                PermissionState coarseState = permissionHelper.checkAll(new String[]{StringDecoder.decode(""),
                        StringDecoder.decode("")});
                isGranted = coarseState == PermissionState.GRANTED;
                break;
            case 4:
                isGranted = permissionHelper.checkAll(permissionRequests.get(0).permissions) == PermissionState.GRANTED;
                break;
            default:
                break;
        }
        if (!isGranted) {
            setResult(9001);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    public final List<PermissionRequest2> buildStoragePermissions() {
        List<PermissionRequest2> requests = new ArrayList<>();
        Resources res = AppContextHolder.getContext().getResources();
        PermissionRequest2 storageRequest = new PermissionRequest2();
        storageRequest.permissions = new String[]{StringDecoder.decode(""),
                StringDecoder.decode("")};
        storageRequest.required = true;
        storageRequest.mode = R.string.permission_storage_title;
        storageRequest.titleColor = res.getColor(R.color.permission_color_title);
        storageRequest.titleSelectedColor = res.getColor(R.color.white);
        storageRequest.subtitle = R.string.permission_storage_title_sub;
        storageRequest.subtitleColor = res.getColor(R.color.permission_color_title);
        storageRequest.subtitleSelectedColor = res.getColor(R.color.white);
        storageRequest.selectedColor = res.getColor(R.color.permission_color_storage);
        storageRequest.normalColor = res.getColor(R.color.permission_color_common);
        storageRequest.icon = R.drawable.ic_permission_storage;
        storageRequest.selectedIcon = R.drawable.ic_permission_storage_selected;
        requests.add(storageRequest);
        return requests;
    }

    public final List<PermissionRequest2> buildCameraPermissions() {
        List<PermissionRequest2> requests = new ArrayList<>();
        Resources res = AppContextHolder.getContext().getResources();
        PermissionRequest2 cameraRequest = new PermissionRequest2();
        cameraRequest.permissions = new String[]{StringDecoder.decode("")};
        cameraRequest.required = true;
        cameraRequest.mode = R.string.permission_camera_title;
        cameraRequest.titleColor = res.getColor(R.color.permission_color_title);
        cameraRequest.titleSelectedColor = res.getColor(R.color.white);
        cameraRequest.subtitle = R.string.permission_camera_title_sub;
        cameraRequest.subtitleColor = res.getColor(R.color.permission_color_title);
        cameraRequest.subtitleSelectedColor = res.getColor(R.color.white);
        cameraRequest.selectedColor = res.getColor(R.color.permission_color_camera);
        cameraRequest.normalColor = res.getColor(R.color.permission_color_common);
        cameraRequest.icon = R.drawable.ic_permission_camera;
        cameraRequest.selectedIcon = R.drawable.ic_permission_camera_selected;
        requests.add(cameraRequest);
        PermissionRequest2 storageRequest = new PermissionRequest2();
        storageRequest.permissions = new String[]{StringDecoder.decode(""),
                StringDecoder.decode("")};
        storageRequest.required = true;
        storageRequest.mode = R.string.permission_storage_title;
        storageRequest.titleColor = res.getColor(R.color.permission_color_title);
        storageRequest.titleSelectedColor = res.getColor(R.color.white);
        storageRequest.subtitle = R.string.permission_storage_title_sub;
        storageRequest.subtitleColor = res.getColor(R.color.permission_color_title);
        storageRequest.subtitleSelectedColor = res.getColor(R.color.white);
        storageRequest.selectedColor = res.getColor(R.color.permission_color_storage);
        storageRequest.normalColor = res.getColor(R.color.permission_color_common);
        storageRequest.icon = R.drawable.ic_permission_storage;
        storageRequest.selectedIcon = R.drawable.ic_permission_storage_selected;
        requests.add(storageRequest);
        return requests;
    }

    public final List<PermissionRequest2> buildLocationPermissions() {
        List<PermissionRequest2> requests = new ArrayList<>();
        Resources res = AppContextHolder.getContext().getResources();

        PermissionRequest2 locationRequest = new PermissionRequest2();
        locationRequest.permissions = new String[]{StringDecoder.decode(""),
                StringDecoder.decode("")};
        locationRequest.required = true;
        locationRequest.mode = R.string.permission_location_title;
        locationRequest.titleColor = res.getColor(R.color.permission_color_title);
        locationRequest.titleSelectedColor = res.getColor(R.color.white);
        locationRequest.subtitle = R.string.permission_location_title_sub;
        locationRequest.subtitleColor = res.getColor(R.color.permission_color_title);
        locationRequest.subtitleSelectedColor = res.getColor(R.color.white);
        locationRequest.selectedColor = res.getColor(R.color.permission_color_location);
        locationRequest.normalColor = res.getColor(R.color.permission_color_common);
        locationRequest.icon = R.drawable.ic_permission_location;
        locationRequest.selectedIcon = R.drawable.ic_permission_location_selected;
        requests.add(locationRequest);
        return requests;
    }

    public final List<PermissionRequest2> buildCalendarPermissions() {
        List<PermissionRequest2> requests = new ArrayList<>();
        Resources res = AppContextHolder.getContext().getResources();

        PermissionRequest2 locationRequest = new PermissionRequest2();
        locationRequest.permissions = new String[]{StringDecoder.decode(""),
                StringDecoder.decode("")};
        locationRequest.required = true;
        locationRequest.mode = R.string.permission_calendar_title;
        locationRequest.titleColor = res.getColor(R.color.permission_color_title);
        locationRequest.titleSelectedColor = res.getColor(R.color.white);
        locationRequest.subtitle = R.string.permission_calendar_title_sub;
        locationRequest.subtitleColor = res.getColor(R.color.permission_color_title);
        locationRequest.subtitleSelectedColor = res.getColor(R.color.white);
        locationRequest.selectedColor = res.getColor(R.color.permission_color_storage);
        locationRequest.normalColor = res.getColor(R.color.permission_color_common);
        locationRequest.icon = R.drawable.ic_permission_storage;
        locationRequest.selectedIcon = R.drawable.ic_permission_storage_selected;
        requests.add(locationRequest);
        return requests;
    }

    public final List<PermissionRequest2> buildDefaultPermissions() {
        List<PermissionRequest2> result = new ArrayList<>();
        Resources res = AppContextHolder.getContext().getResources();

        PermissionRequest2 storageRequest = new PermissionRequest2();
        storageRequest.permissions = new String[]{StringDecoder.decode(""),
                StringDecoder.decode("")};
        storageRequest.required = true;
        storageRequest.mode = R.string.permission_storage_title;
        storageRequest.titleColor = res.getColor(R.color.permission_color_title);
        storageRequest.titleSelectedColor = res.getColor(R.color.white);
        storageRequest.subtitle = R.string.permission_storage_title_sub;
        storageRequest.subtitleColor = res.getColor(R.color.permission_color_title);
        storageRequest.subtitleSelectedColor = res.getColor(R.color.white);
        storageRequest.selectedColor = res.getColor(R.color.permission_color_storage);
        storageRequest.normalColor = res.getColor(R.color.permission_color_common);
        storageRequest.icon = R.drawable.ic_permission_storage;
        storageRequest.selectedIcon = R.drawable.ic_permission_storage_selected;
        result.add(storageRequest);
        return result;
    }

    @Override
    public void onBackPressed() { } //进行全局按返回键禁用

    public final boolean checkPermissions() {
        if (getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            if (permissionRequests != null) {
                boolean result = true;
                for (PermissionRequest2 permission : permissionRequests) {
                    if (permission != null && permission.permissions != null) {
                        for (String per : permission.permissions) {
                            if (PermissionChecker.checkPermission(this, per, Binder.getCallingPid(),
                                    Binder.getCallingUid(), getPackageName()) != PermissionChecker.PERMISSION_GRANTED) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                if (result) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return true;
                } else {
                    // 若上一个弹窗存在，停止执行操作
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        return true;
                    }
                    confirmDialog = PermissionUtils.showConfirmDialog(this, permissionRequests, new PermissionCallback() {
                        @Override
                        public void onGranted(String[] permissions) {
                            granted = true;
                        }

                        @Override
                        public void onDenied(String[] permissions) {
                            if (forResult) {
                                setResult(9001);
                            } else {
                                setResult(Activity.RESULT_OK);
                            }
                            finish();
                        }
                    });
                    return true;
                }
            }
        }
        return false;
    }
}
