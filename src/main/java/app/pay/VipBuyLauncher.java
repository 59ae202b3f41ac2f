/*
 * Builds and launches the intent for VipBuyActivity, packing the string, int, float, resource and
 * map arguments as extras. A VipPageStyle is flattened into three integer extras. start only wraps
 * createIntent with startActivity and passes its bundle as launch options, so both methods produce
 * identical extras.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.brilaria.norvavio.activity.VipBuyActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.analytics.events2.VipPageStyle;

public final class VipBuyLauncher {
    public static final Intent createIntent(Context context, String str, String str2, int i, String str3, @DrawableRes Integer num, VipPageStyle basePanel, Float f, @StyleRes Integer num2, java.util.HashMap<String, String> hashMap, String str4) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intent intent = new Intent(context, VipBuyActivity.class);
        intent.putExtra(StringDecoder.decode(""), str);
        intent.putExtra(StringDecoder.decode(""), str2);
        intent.putExtra(StringDecoder.decode(""), i);
        intent.putExtra(StringDecoder.decode(""), str3);
        // The boxed Float and Integer arguments resolve to the Serializable overload of putExtra,
        // so a null argument still adds its key with a null value.
        intent.putExtra(StringDecoder.decode(""), f);
        intent.putExtra(StringDecoder.decode(""), num2);
        intent.putExtra(StringDecoder.decode(""), num);
        // With a null basePanel, all three style extras are added as null Integers rather than
        // left out.
        intent.putExtra(StringDecoder.decode(""), basePanel != null ? Integer.valueOf(basePanel.showIndicatorView()) : null);
        intent.putExtra(StringDecoder.decode(""), basePanel != null ? Integer.valueOf(basePanel.getTextColor()) : null);
        intent.putExtra(StringDecoder.decode(""), basePanel != null ? Integer.valueOf(basePanel.getBackgroundRes()) : null);
        intent.putExtra(StringDecoder.decode(""), str4);
        // Unlike the other extras, the map key is added only when a map is given.
        if (hashMap != null) {
            intent.putExtra(StringDecoder.decode(""), hashMap);
        }
        // Callers passing an application or service context need this flag, or the launch fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static final void start(Context context, String str, String str2, int i, String str3, @DrawableRes Integer num, VipPageStyle basePanel, Float f, @StyleRes Integer num2, java.util.HashMap<String, String> hashMap, String str4, Bundle bundle) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        // The bundle is the activity options for startActivity and may be null.
        context.startActivity(createIntent(context, str, str2, i, str3, num, basePanel, f, num2, hashMap, str4), bundle);
    }
}
