/*
 * Sends a usage event only when the device sampling gate allows it, packing the action and an
 * optional result code and text into a Bundle and handing it to CoreSdk.dispatchCommand; report is
 * the variant without text.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.device.CoreSdk;
import app.device2.DeviceSamplingGate;

public class EventReporter {

    public static void report(@NonNull String actionType, String resultCode) {
        reportWithText(actionType, resultCode, null);
    }

    public static void reportWithText(@NonNull String actionType, String resultCode, String text) {
        if (!DeviceSamplingGate.isEnabled(CoreSdk.getContext(), 1)) {
            return;
        }
        Bundle event = new Bundle();
        event.putString("action_s", actionType);
        // TextUtils.isEmpty is true for both null and "", so absent values leave their key out of
        // the Bundle.
        if (!TextUtils.isEmpty(resultCode)) {
            event.putString("result_code_s", resultCode);
        }
        if (!TextUtils.isEmpty(text)) {
            event.putString("text_s", text);
        }
        try {
            CoreSdk.dispatchCommand("PH", 67247477, event);
        } catch (Exception e) {
            // reporting is best-effort; failures are ignored
        }
    }
}
