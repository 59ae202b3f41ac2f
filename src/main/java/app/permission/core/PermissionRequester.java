package app.permission.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a screen's runtime permissions: whether they are granted, and a request whose answer goes to
 * a callback (a fragment without a view receives the system's answer).
 */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 9100;

    public final Activity activity;
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester from(Activity activity) {
        return new PermissionRequester(activity);
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(List<String> permissions) {
        this.permissions.addAll(permissions);
    }

    public void request(PermissionResultListener callback) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Requests the permissions once it is added, hands the answer on and goes. */
    public static final class RequestFragment extends Fragment {
        public String[] permissions;
        public PermissionResultListener callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : refused).add(names[i]);
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, refused.isEmpty());
            }
            if (!refused.isEmpty()) {
                boolean never = false;
                for (String name : refused) {
                    never |= !shouldShowRequestPermissionRationale(name);
                }
                callback.onResult(refused, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
