/*
 * Launches a photo preview screen for a page and photo, picking one of two activity classes by a
 * layout flag and passing the arguments as intent extras. Shorter overloads feed mask-taking
 * variants, where each set mask bit swaps one argument for a default before the full launcher
 * runs. Both full launchers do nothing when either id is null or empty.
 */
package app.photo.wallpaper.task.set;

import android.content.Context;
import android.content.Intent;

import app.camera.PhotoPreviewActivity3;
import app.camera.WatermarkRemoveActivity;

import DefaultSource.text.StringUtils;

import app.cache.model2.PageInfo2;

import app.base.common.StringDecoder;

import app.config.flags.Flags;

public final class PhotoPreviewLauncher {
    public static final void start(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource, int config, int inSampleSize, int processCount) {
        // A null or empty id ends the call silently, so no activity is started.
        if (pageId == null || StringUtils.isEmpty(pageId)) return;
        if (photoId == null || StringUtils.isEmpty(photoId)) return;

        // Flags.isNewLayout() is read on every launch, so successive calls can open different
        // activities.
        Intent intent = new Intent(context,
                Flags.isNewLayout() ?
                        PhotoPreviewActivity3.class :
                        WatermarkRemoveActivity.class
        );
        intent.putExtra(StringDecoder.decode(""), pageId);
        intent.putExtra(StringDecoder.decode(""), photoId);
        intent.putExtra(StringDecoder.decode(""), pageInfo);
        intent.putExtra(StringDecoder.decode(""), resource);
        intent.putExtra(StringDecoder.decode(""), config);
        intent.putExtra(StringDecoder.decode(""), inSampleSize);
        intent.putExtra(StringDecoder.decode(""), processCount);

        context.startActivity(intent);
    }

    public static final void start(Context context, String pageId, String photoId, PageInfo2 pageInfo) {
        // Mask 240 sets bits 0x10, 0x20, 0x40 and 0x80: resource becomes null, config 1, and
        // inSampleSize and processCount 0, while pageInfo is kept.
        start(context, pageId, photoId, pageInfo, null, 0, 0, 0, 240, null);
    }

    public static void start(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource, int config, int inSampleSize, int processCount, int i, Object object) {
        // Each bit of i resets one argument: 8 pageInfo, 0x10 resource, 0x20 config (to 1, not 0),
        // 0x40 inSampleSize and 0x80 processCount. Clear bits keep the caller's value.
        if ((i & 8) != 0) {
            pageInfo = null;
        }
        if ((i & 0x10) != 0) {
            resource = null;
        }
        if ((i & 0x20) != 0) {
            config = 1;
        }
        if ((i & 0x40) != 0) {
            inSampleSize = 0;
        }
        if ((i & 0x80) != 0) {
            processCount = 0;
        }
        PhotoPreviewLauncher.start(context, pageId, photoId, pageInfo, resource, config, inSampleSize, processCount);
    }

    public static final void start(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource, int config, int inSampleSize) {
        // Mask 128 resets only processCount, so the given config and inSampleSize pass through
        // unchanged.
        start(context, pageId, photoId, pageInfo, resource, config, inSampleSize, 0, 128, null);
    }

    public static final void start(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource) {
        // Mask 224 keeps resource but forces config to 1 and zeroes inSampleSize and processCount.
        start(context, pageId, photoId, pageInfo, resource, 0, 0, 0, 224, null);
    }

    public static final void startWithFlag(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource, int config, boolean hidden) {
        if (pageId == null || StringUtils.isEmpty(pageId)) return;
        if (photoId == null || StringUtils.isEmpty(photoId)) return;

        Intent intent = new Intent(context,
                Flags.isNewLayout() ?
                        PhotoPreviewActivity3.class :
                        WatermarkRemoveActivity.class
        );
        intent.putExtra(StringDecoder.decode(""), pageId);
        intent.putExtra(StringDecoder.decode(""), photoId);
        // The flag is stored inverted on the caller's own PageInfo2 before it is attached, so the
        // caller's object is changed too. A null pageInfo skips this step.
        if (pageInfo != null)
            pageInfo.hidden = !hidden;
        intent.putExtra(StringDecoder.decode(""), pageInfo);
        intent.putExtra(StringDecoder.decode(""), resource);
        // Unlike start, this launcher adds no sample size or process count extras.
        intent.putExtra(StringDecoder.decode(""), config);

        context.startActivity(intent);
    }

    public static void startWithFlag(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource, int config, boolean hidden, int i, Object object) {
        if ((i & 8) != 0) {
            pageInfo = null;
        }
        if ((i & 0x10) != 0) {
            resource = null;
        }
        if ((i & 0x20) != 0) {
            config = 1;
        }
        if ((i & 0x40) != 0) {
            hidden = false;
        }
        PhotoPreviewLauncher.startWithFlag(context, pageId, photoId, pageInfo, resource, config, hidden);
    }

    public static final void startWithSource(Context context, String pageId, String photoId, PageInfo2 pageInfo, String resource) {
        // Mask 96 forces config to 1 and hidden to false, so a non-null pageInfo ends up with
        // hidden set to true.
        startWithFlag(context, pageId, photoId, pageInfo, resource, 0, false, 96, null);
    }
}
