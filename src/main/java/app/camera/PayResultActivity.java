package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.base.common.FilterList;
import app.base.common.StringDecoder;
import app.permission.check.PermissionHelper;
import app.base.core.common.shell.util.LaunchMarker;
import app.graphics.bitmap.FileUtils;

public class PayResultActivity extends Activity {
    public PermissionHelper helper;

    static {
        // Decoded at class load; the result is not kept
        StringDecoder.decode("");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000 && resultCode == 9001) {
            finish();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.helper = new PermissionHelper();
    }

    public void onResume() {
        String str = "";
        super.onResume();
        if (!this.helper.tryHandle(this, str, true)) {
            String action = getIntent().getAction();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey(StringDecoder.decode("")) && TextUtils.equals(action, StringDecoder.decode(""))) {
                try {
                    Parcelable parcelable = bundle.getParcelable(StringDecoder.decode(""));
                    String path = FileUtils.getFilePath(this, (Uri) parcelable);
                    LaunchMarker.markLaunched(this, false);
                    if (path != null) {
                        str = path;
                    } else {
                        finish();
                        return;
                    }
                    FilterList.apply(this, str, StringDecoder.decode(""), StringDecoder.decode(""));
                } catch (Exception exception) {
                }
            }
            finish();
        }
    }
}
