package app.ads.interstitial.reward;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.ad.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.toast2.ToastUtils;
import core.app.context.AppContextHolder;

public final class RewardCounter {

    public static final RewardCounter INSTANCE;

    public final int getCount() {
        int todayCount = 0;
        try {
            long lastCountTime = CommonSharedPrefs.getLong(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), 0L);
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            if (Intrinsics.areEqual(sdf.format(Long.valueOf(lastCountTime)), sdf.format(new Date()))) {
                todayCount = CommonSharedPrefs.getInt(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), 0);
            }
        } catch (Exception e) {
        }
        return todayCount;
    }

    public final void increment() {
        try {
            long lastCountTime = CommonSharedPrefs.getLong(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), 0L);
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            if (Intrinsics.areEqual(sdf.format(Long.valueOf(lastCountTime)), sdf.format(new Date()))) {
                CommonSharedPrefs.putInt(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), CommonSharedPrefs.getInt(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), 0) + 1);
                return;
            }
            CommonSharedPrefs.putLong(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), System.currentTimeMillis());
            CommonSharedPrefs.putInt(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), 1);
        } catch (Exception unused) {
            CommonSharedPrefs.putLong(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), System.currentTimeMillis());
            CommonSharedPrefs.putInt(StringDecoder.decode(""), AppContextHolder.getContext(), StringDecoder.decode(""), 1);
        }
    }

    public final String showRewardTip() {
        int count = getCount();
        if (count == 9) {
            Context context = AppContextHolder.getContext();
            Context context2 = AppContextHolder.getContext();
            ToastUtils.showToast(context, context2.getString(R.string.reward_count_ad_show_toast));
        }
        if (count >= 9) {
            Context context3 = AppContextHolder.getContext();
            String string2 = context3.getString(R.string.reward_count_title_no_limits);
            Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
            return string2;
        }
        Context context4 = AppContextHolder.getContext();
        String string3 = context4.getString(R.string.reward_count_title_limits);
        Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode(""));
        String format = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(10 - count)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        return format;
    }

    static {
        INSTANCE = new RewardCounter();
    }
}
