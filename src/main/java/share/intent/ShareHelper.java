package share.intent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.filter.camera.lite.socialshare.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.camera.util.DeviceFeatures;
import app.camera.util.FileUtil;
import app.base.common.share.intent.model.ShareTarget;

public class ShareHelper {

    static {
        StringDecoder.decode("");
    }

    public static Intent buildUriIntent(Context context, @Nullable String packageName, @Nullable String text,
                                        Uri uri, @Nullable List<String> paths, @NonNull Intent intent) {

        String appName = context.getResources().getString(R.string.app_name);
        intent.setAction(StringDecoder.decode(""));

        text = text == null ? "" : text;

        if (!TextUtils.isEmpty(packageName) && StringDecoder.decode("").contains(packageName)) {
            if (paths != null && paths.size() == 1) {
                intent.setAction(StringDecoder.decode(""));
                File file = new File(paths.get(0));
                if (file.exists()) {
                    Uri fileUri = toUri(context, file);
                    intent.putExtra(StringDecoder.decode(""), fileUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            intent.setType(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), appName);
            intent.putExtra(StringDecoder.decode(""), text + uri);

        } else {
            intent.setType(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), text + uri);
        }
        intent.putExtra(StringDecoder.decode(""), text + uri);
        intent.putExtra(StringDecoder.decode(""), text + uri);

        return intent;
    }

    public static Uri toUri(Context context, File file) {
        if (DeviceFeatures.hasFileProvider) {
            return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), file);
        } else if (DeviceFeatures.hasApi24){
            return FileUtil.getImageContentUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static boolean share(Context context,
                                @Nullable ShareTarget target,
                                @Nullable String text,
                                @Nullable Uri uri,
                                @Nullable List<String> paths, boolean plainText) {
        try {
            Intent intent = new Intent();
            String packageName = null;

            if (target != null) {
                intent.setComponent(new ComponentName(
                        target.getPackageName(), target.getClassName()));
                packageName = target.getPackageName();
                intent.setAction(StringDecoder.decode(""));
                intent.setPackage(packageName);
            }

            if (target != null && StringDecoder.decode("").equals(target.getPackageName())
                    && StringDecoder.decode("").equals(target.getClassName())) {

                //single stream share
                buildSingleStreamIntent(context, text, paths, intent);

            } else if (plainText){
                buildTextIntent(text, intent);
            } else if (target!= null && StringDecoder.decode("").equals(target.getPackageName())
                    && StringDecoder.decode("").equals(target.getClassName())) {

                buildMultiStreamIntent(context, text, paths, intent);

            } else if (uri != null) {

                buildUriIntent(context, packageName, text, uri, paths, intent);

            } else {
                buildDefaultIntent(context, packageName, text, paths, intent);
            }

            if (target != null) {
                context.startActivity(intent);
            } else {
                context.startActivity(Intent.createChooser(intent,
                        context.getResources().getString(R.string.share)));
            }

            return true;
        } catch (Exception e) {

        }
        return false;
    }

    public static Intent buildMultiStreamIntent(Context context, @Nullable String text, @Nullable List<String> paths, @NonNull Intent intent) {
        intent.setAction(StringDecoder.decode(""));
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths == null) {
            paths = new ArrayList<>();
        }

        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    uris.add(toUri(context, file));
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    try {
                        uris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null)));
                    } catch (Exception e){}
                } else {
                    uris.add(Uri.fromFile(file));
                }

            }
        }

        if (uris.size() > 0) {
            intent.putParcelableArrayListExtra(StringDecoder.decode(""), uris);
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType(StringDecoder.decode(""));

        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(StringDecoder.decode(""), text);
            intent.putExtra(StringDecoder.decode(""), text);
        }
        return intent;
    }

    public static Intent buildSingleStreamIntent(Context context, @Nullable String text, @Nullable List<String> paths, @NonNull Intent intent) {
        intent.setAction(StringDecoder.decode(""));
        Uri uri = null;
        if (paths == null) {
            paths = new ArrayList<>();
        }

        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    uri = toUri(context, file);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    try {
                        uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null));
                    } catch (Exception e){}
                } else {
                    uri = Uri.fromFile(file);
                }
                break;
            }
        }

        intent.putExtra(StringDecoder.decode(""), uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setType(StringDecoder.decode(""));

        intent.putExtra(StringDecoder.decode(""), text);
        return intent;
    }

    public static Intent buildTextIntent(@Nullable String text, @NonNull Intent intent) {
        intent.setAction(StringDecoder.decode(""));
        intent.setType(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), text);
        intent.putExtra(StringDecoder.decode(""), text);
        intent.putExtra(StringDecoder.decode(""), text);
        intent.putExtra(StringDecoder.decode(""), text);

        return intent;
    }

    public static Intent buildDefaultIntent(Context context, @Nullable String packageName,
                                            @Nullable String text, @Nullable List<String> paths,
                                            @NonNull Intent intent) {

        String appName = context.getResources().getString(R.string.app_name);

        if (paths != null && paths.size() == 1) {
            intent.setAction(StringDecoder.decode(""));
            File file = new File(paths.get(0));
            if (file.exists()) {
                Uri fileUri = toUri(context, file);
                intent.putExtra(StringDecoder.decode(""), fileUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setType(StringDecoder.decode(""));
        } else {
            if (paths != null && paths.size() > 1) {
                intent.setAction(StringDecoder.decode(""));
                ArrayList<Uri> uris = new ArrayList<>();
                for (String path : paths) {
                    File file = new File(path);
                    if (file.exists()) {
                        uris.add(toUri(context, file));
                    }
                }
                intent.putParcelableArrayListExtra(StringDecoder.decode(""), uris);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType(StringDecoder.decode(""));
            } else if (text != null){
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), text);
                intent.putExtra(StringDecoder.decode(""), text);
                intent.setType(StringDecoder.decode(""));
            }
        }

        if (!TextUtils.isEmpty(packageName) && StringDecoder.decode("").contains(packageName) && !TextUtils.isEmpty(text)) {
            intent.putExtra(StringDecoder.decode(""), appName);
            intent.putExtra(StringDecoder.decode(""), text);
        } else if (!TextUtils.isEmpty(text)){
            intent.putExtra(StringDecoder.decode(""), text);
            intent.putExtra(StringDecoder.decode(""), text);
        }



        return intent;
    }

    public static ShareBuilder builder(Context context) {
        return new ShareBuilder(context);
    }

    public static class ShareBuilder {

        public Context context;
        public ShareTarget target;
        public String text;
        public Uri uri;
        public List<String> paths;
        public boolean textOnly;

        public ShareBuilder(Context context) {
            this.context = context;
        }

        public void share() {
            ShareHelper.share(context, target, text, uri, paths, textOnly);
        }

        public ShareBuilder setTarget(ShareTarget target) {
            this.target = target;
            return this;
        }

        public void shareAsText(){
            textOnly = true;
            share();
            textOnly = false;
        }

        public ShareBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public ShareBuilder addPath(String path) {
            if (paths == null) {
                paths = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(path) && !paths.contains(path)) {
                paths.add(path);
            }
            return this;
        }
    }

}
