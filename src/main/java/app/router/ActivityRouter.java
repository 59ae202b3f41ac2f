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

import static DefaultSource.PairFactory.toMap;
import static DefaultSource.PairFactory.of;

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
        Map map = toMap(
                of(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                of(decode(""), ContainerActivity.class),
                of(decode(""), HostActivity2.class),
                of(decode(""), CameraActivity.class),
                of(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                of(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                of(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                of(decode(""), HelpActivity.class),
                of(decode(""), WebActivity.class),
                of(decode(""), CameraActivity.class),
                of(decode(""), CameraActivity.class),
                of(decode(""), ActivityNavigator.INSTANCE.getEditorClass()),
                of(decode(""), PhotoPreviewActivity2.class),
                of(decode(""), DeepLinkActivity.class),
                of(decode(""), GiftActivity.class),
                of(decode(""), GiftActivity.class),
                of(decode(""), GiftActivity.class),
                of(decode(""), TemplatePreviewActivity.class),
                of(decode(""), RefreshListActivity.class),
                of(decode(""), SettingsActivity2.class),
                of(decode(""), CameraActivity.class),
                of(decode(""), RecommendPlayListActivity.class),
                of(decode(""), WallPaperActivity.class),
                of(decode(""), CameraActivity3.class)
        );
        map.put(decode(""), VipBuyActivity.class);
        return map;
    }
}
