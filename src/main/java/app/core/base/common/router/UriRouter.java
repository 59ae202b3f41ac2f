package app.core.base.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;

import com.brilaria.norvavio.activity.VipBuyActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.CameraActivity;
import app.camera.ForwardActivity;
import app.router.ActivityRouter;

import kotlin.Pair;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;
import kotlin.text.StringsKt;

import app.core.base.api.common.RouteHandler;
import app.base.common.StringDecoder;
import app.cache.dl.event.metrics.AvatarConfig;
import app.core.base.common.panel.TemplateCategoryStore;
import app.core.base.common.panel.TemplateDefaultTab;
import app.account.login.PromoManager;
import album.model.ItemLoader;
import app.picker.base.api.common.DeepLinkPickerOptions;
import app.album.lib.core.adapter.DefaultListener;
import ads.banner.BannerAdLoader;
import ads.banner.DeepLinkRequest;
import ads.banner.MessageRequest;
import ads.banner.ShareImageParcel;
import app.download2.PhotoEditLauncher;

public final class UriRouter {

    public static final UriRouter INSTANCE = new UriRouter();
    public static final Map<Integer, Class<? extends Activity>> routeMap =
            new LinkedHashMap<>();
    public static final UriMatcher matcher =
            new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each route is registered under the same authority; its position in the table is the match code
        for (Iterator iterator = CollectionsKt.withIndex(ActivityRouter.getRoutes().entrySet()).iterator();
                iterator.hasNext();) {
            IndexedValue entry = (IndexedValue) iterator.next();
            ((Map) routeMap).put(entry.getIndex(), ((Map.Entry) entry.getValue()).getValue());
            matcher.addURI(
                    StringDecoder.decode(""),
                    (String) ((Map.Entry) entry.getValue()).getKey(),
                    entry.getIndex()
            );
        }
    }

    public final boolean matches(Uri uri) {
        return matcher.match(uri) != UriMatcher.NO_MATCH;
    }

    public final Intent resolveIntent(Context context, Intent intent) {
        Uri uri = intent.getData();
        String uriStr = uri != null ? uri.toString() : null;
        if (uriStr == null || StringUtils.isEmpty(uriStr)) return null;

        int id = matcher.match(uri);
        if (id == UriMatcher.NO_MATCH) return null;

        Class<?> cls = DefaultSource.collections.ColorArrays.lookup(routeMap, id);
        if (Intrinsics.areEqual(cls, CameraActivity.class)) {
            if (uri != null) {
                Iterable<String> names = uri.getQueryParameterNames();
                if (names != null) for (String n : names)
                    intent.putExtra(n, uri.getQueryParameter(n));
            }
            Uri uri2 = intent.getData();
            String path2 = uri2 != null ? uri2.getPath() : null;
            if (path2 != null && StringsKt.startsWith(
                    path2,
                    StringDecoder.decode(""),
                    false)) {
                String p2 = intent.getStringExtra(StringDecoder.decode(""));
                String p = p2 != null ? p2 : "";
                DeepLinkPickerOptions.Builder builder = new DeepLinkPickerOptions.Builder();
                builder.setSingleChoice(true);
                builder.setMultiSelect(true);
                builder.setSource(new PhotoEditLauncher(p));
                builder.setType(intent.getIntExtra(
                        StringDecoder.decode(""), -1));
                builder.setAnalytics(new DefaultListener());
                builder.setErrorHandler(new BannerAdLoader());
                builder.setMaxCount(7);
                Intent newIntent = CameraActivity.Companion.createIntent(
                        context,
                        builder.build()
                );
                if (uri != null) {
                    Iterable<String> names = uri.getQueryParameterNames();
                    if (names != null) for (String n : names)
                        newIntent.putExtra(n, uri.getQueryParameter(n));
                }
                return newIntent;
            }
            int type = intent.getIntExtra(StringDecoder.decode(""), -1);
            String roleExtra = intent.getStringExtra(StringDecoder.decode(""));
            String roleText = roleExtra != null
                    ? StringsKt.trim(roleExtra).toString()
                    : StringDecoder.decode("");
            int role = 0;
            try {
                role = Integer.parseInt(roleText);
            } catch (Exception ignored) {
            }
            if (intent.getStringExtra(StringDecoder.decode("")) != null || type > 0) {
                String src = intent.getStringExtra(StringDecoder.decode(""));
                int sourceType = 1;
                try {
                    sourceType = Integer.parseInt(src != null ? StringsKt.trim(src).toString() : StringDecoder.decode(""));
                } catch (
                        Exception ignored) {
                }
                String payload = intent.getStringExtra(StringDecoder.decode("")) != null ? intent.getStringExtra(StringDecoder.decode("")) : "";
                ItemLoader source = null;
                if (sourceType == 21) source = new DeepLinkRequest(payload, false);
                else if (sourceType == 22) source = new DeepLinkRequest(payload, true);
                else if (sourceType == 1) source = new MessageRequest(payload, "", role, null);
                int position = 0;
                try {
                    String positionExtra = intent.getStringExtra(StringDecoder.decode(""));
                    if (positionExtra != null) {
                        position = Integer.parseInt(StringsKt.trim(positionExtra).toString());
                    }
                } catch (Exception ignored) {
                }
                String choiceExtra = intent.getStringExtra(StringDecoder.decode(""));
                boolean singleChoice = Intrinsics.areEqual(
                        choiceExtra != null ? StringsKt.trim(choiceExtra).toString() : null,
                        StringDecoder.decode("")
                );
                DeepLinkPickerOptions.Builder builder = new DeepLinkPickerOptions.Builder();
                builder.setSingleChoice(singleChoice);
                builder.setMultiSelect(true);
                builder.setShowCamera(true);
                builder.setSource(source);
                builder.setType(intent.getIntExtra(StringDecoder.decode(""), -1));
                builder.setPosition(position);
                builder.setAnalytics(new DefaultListener());
                builder.setErrorHandler(new BannerAdLoader());
                builder.setMaxCount(7);
                Intent newIntent = CameraActivity.Companion.createIntent(
                        context,
                        builder.build()
                );
                if (uri != null) {
                    Iterable<String> names = uri.getQueryParameterNames();
                    if (names != null) for (String n : names)
                        newIntent.putExtra(n, uri.getQueryParameter(n));
                }
                return newIntent;
            }
            DeepLinkPickerOptions.Builder builder = new DeepLinkPickerOptions.Builder();
            builder.setSingleChoice(false);
            builder.setMultiSelect(true);
            builder.setShowCamera(true);
            builder.setAnalytics2(new ShareImageParcel());
            builder.setCheckable(true);
            builder.setType(intent.getIntExtra(StringDecoder.decode(""), -1));
            builder.setAnalytics(new DefaultListener());
            builder.setLayoutType(2);
            builder.setMaxSelect(9);
            builder.setMaxCount(7);
            Intent newIntent = CameraActivity.Companion.createIntent(
                    context,
                    builder.build()
            );
            if (uri != null) {
                Iterable<String> names = uri.getQueryParameterNames();
                if (names != null) for (String n : names)
                    newIntent.putExtra(n, uri.getQueryParameter(n));
            }
            return newIntent;
        }

        if (Intrinsics.areEqual(cls, ForwardActivity.class)) {
            String from = "";
            String avatarId = "";
            String type = "";
            if (uri != null) {
                Iterable<String> names = uri.getQueryParameterNames();
                if (names != null) for (String n : names) {
                    from = uri.getQueryParameter(StringDecoder.decode(""));
                    if (from == null) from = "";
                    avatarId = uri.getQueryParameter(StringDecoder.decode(""));
                    if (avatarId == null) avatarId = "";
                    type = uri.getQueryParameter(StringDecoder.decode(""));
                    if (type == null) type = "";
                }
            }
            Pair<Integer, AvatarConfig> avatar = TemplateCategoryStore.Companion.getInstance().resolve(from, avatarId, type);
            if (avatar != null) {
                intent.putExtra(StringDecoder.decode(""), avatar.getFirst().intValue());
                TemplateCategoryStore.Companion.getInstance().save(avatar.getSecond());
                ForwardActivity.Companion.trackLaunch(from);
            } else {
                intent.putExtra(StringDecoder.decode(""), TemplateDefaultTab.getDefault());
            }
            intent.setClass(context, cls);
            return intent;
        }

        if (Intrinsics.areEqual(cls, VipBuyActivity.class)) {
            // Ends up with the value of the last query parameter, or "" when it has none
            String key = "";
            if (uri != null) {
                Iterable<String> names = uri.getQueryParameterNames();
                if (names != null) for (String n : names) {
                    String k = uri.getQueryParameter(n);
                    key = k != null ? k : "";
                }
            }
            PromoManager.openFreeReceiveDefault(context, key, null, 0.0f, null, null, 60, null);
            return null;
        }

        intent.setClass(context, cls);
        if (uri != null) {
            Iterable<String> names = uri.getQueryParameterNames();
            if (names != null) for (String n : names)
                intent.putExtra(n, uri.getQueryParameter(n));
        }
        return intent;
    }

    public final Uri buildUri(String path) {
        return new Uri.Builder()
                .scheme(StringDecoder.decode(""))
                .authority(StringDecoder.decode(""))
                .path(path)
                .build();
    }

    public final RouteHandler createHandler() {
        return new RouteHandler() {
            @Override
            public boolean open(Context context, String text, int n1, String n2, boolean n3) {
                return ForwardActivity.launcher.update(context, text, n1, n2, n3);
            }

            @Override
            public boolean canHandle(String str) {
                if (str == null || StringUtils.isEmpty(str)) return false;
                return INSTANCE.matches(Uri.parse(str));
            }

            @Override
            public Uri toUri(String path) {
                UriRouter local = INSTANCE;
                return local.buildUri(path);
            }
        };
    }
}
