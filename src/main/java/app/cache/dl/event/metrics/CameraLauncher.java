package app.cache.dl.event.metrics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;
import app.camera.CameraActivity3;

public final class CameraLauncher
{

  public static final String indicatorKey = StringDecoder.decode("");
  public static final String countKey = StringDecoder.decode("");
  public static final int showIndicatorView = -12581;

  public static final String getIndicatorKey()
  {
    return indicatorKey;
  }

  // Bit 8 of the mask selects the default count (0), bit 0x10 the default source ("").
  public static void launchAvatarWithDefaults(Context context, AvatarConfig avatarConfig, int indicator, int count, String source, int defaultMask, Object marker)
  {
    launchAvatar(context, avatarConfig, indicator, (defaultMask & 8) != 0 ? 0 : count, (defaultMask & 0x10) != 0 ? "" : source);
  }

  public static final void launchAvatar(Context context, AvatarConfig avatarConfig, int indicator, int count, String source)
  {
    app.core.base.common.panel.TemplateCategoryStore.Companion.getInstance().save(avatarConfig);
    Intent intent = new Intent(context, CameraActivity3.class);
    intent.putExtra(StringDecoder.decode(""), "");
    intent.putExtra(StringDecoder.decode(""), "");
    intent.putExtra(StringDecoder.decode(""), -1);
    intent.putExtra(StringDecoder.decode(""), "");
    app.camera.core.editor.page.AiEffectSession.Companion.get().setSource(source);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra(indicatorKey, indicator);
    intent.putExtra(countKey, count);
    context.startActivity(intent);
  }

  public static final void startCamera(Context context, String id, String source)
  {
    Intent intent = new Intent(context, CameraActivity3.class);
    intent.putExtra(StringDecoder.decode(""), id);
    intent.putExtra(StringDecoder.decode(""), source);
    if(!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static final void startCameraWithIndex(Context context, String id, String source, int index)
  {
    Intent intent = new Intent(context, CameraActivity3.class);
    intent.putExtra(StringDecoder.decode(""), id);
    intent.putExtra(StringDecoder.decode(""), source);
    intent.putExtra(StringDecoder.decode(""), index);
    if(!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static final int getShowIndicatorView()
  {
    return showIndicatorView;
  }

}
