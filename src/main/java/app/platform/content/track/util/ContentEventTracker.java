package app.platform.content.track.util;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

/**
 * 事件上报封装，各方法以固定参数调用 AppEventLogger
 */
public final class ContentEventTracker {

    public static final ContentEventTracker INSTANCE = new ContentEventTracker();

    public final void track1(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track2(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track3(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void track4(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track5(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track6(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void track7(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track8(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track9(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track10(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void track11(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track12(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track13(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track14(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track15(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track16(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track17(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void track18(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendEvent(String str) {
        AppEventLogger.logSimpleEvent(StringDecoder.decode(""), str, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    public final void track20(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track21(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131060, null);
    }

    public final void track22(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track23(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track24(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track25(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void track26(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void track27(String str) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131060, null);
    }

    public final void track28(String str, String str2) {
        AppEventLogger.logEvent(StringDecoder.decode(""), str, null, StringDecoder.decode(""), null, null, null, null, str2, StringDecoder.decode(""), null, null, null, null, null, null, null, 130292, null);
    }
}
