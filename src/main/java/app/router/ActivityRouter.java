package app.router;

import android.app.Activity;

import com.bramerel.edit.free.template.RecommendPlayListActivity;
import com.bramerel.edit.free.wallpaper.WallPaperActivity;
import com.brilaria.norvavio.activity.VipBuyActivity;

import java.util.Map;

import app.camera.ContainerActivity;
import app.camera.CameraActivity;
import app.camera.DeepLinkActivity;
import app.camera.GiftActivity;
import app.camera.SettingsActivity2;
import app.camera.HelpActivity;
import com.brilaria.norvavio.activity.WebActivity;
import app.camera.PhotoPreviewActivity2;
import app.camera.TemplatePreviewActivity;
import app.camera.CameraActivity3;
import app.camera.HostActivity2;
import app.camera.RefreshListActivity;

import static kotlin.collections.MapsKt.mutableMapOf;
import static kotlin.TuplesKt.to;

import app.startup2.ActivityNavigator;

import static app.base.common.StringDecoder.decode;

public final class ActivityRouter {
    public static final Map<String, Class<? extends Activity>> routes;

    static {
        // Decoded values are not used.
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        routes = buildRoutes();
    }

    public static final Map<String, Class<? extends Activity>> getRoutes() {
        return routes;
    }

    public static final Map<String, Class<? extends Activity>> buildRoutes() {
        Map map = mutableMapOf(
                to(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                to(decode(""), ContainerActivity.class),
                to(decode(""), HostActivity2.class),
                to(decode(""), CameraActivity.class),
                to(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                to(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                to(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                to(decode(""), HelpActivity.class),
                to(decode(""), WebActivity.class),
                to(decode(""), CameraActivity.class),
                to(decode(""), CameraActivity.class),
                to(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                to(decode(""), PhotoPreviewActivity2.class),
                to(decode(""), DeepLinkActivity.class),
                to(decode(""), GiftActivity.class),
                to(decode(""), GiftActivity.class),
                to(decode(""), GiftActivity.class),
                to(decode(""), TemplatePreviewActivity.class),
                to(decode(""), RefreshListActivity.class),
                to(decode(""), SettingsActivity2.class),
                to(decode(""), CameraActivity.class),
                to(decode(""), RecommendPlayListActivity.class),
                to(decode(""), WallPaperActivity.class),
                to(decode(""), CameraActivity3.class)
        );
        map.put(decode(""), VipBuyActivity.class);
        return map;
    }
}
