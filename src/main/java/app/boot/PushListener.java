package app.boot;

import android.content.Context;
import android.content.Intent;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;

public interface PushListener {

    void onNotifyMessageArrived(Context context, JNotificationMessage message);

    void onNotifyMessageOpened(Context context, JNotificationMessage message);

    void onOfflineMessageClicked(Context context, JOfflineMessage message);

    void onMultiActionClicked(Context context, Intent intent);

    void onCustomMessageArrived(Context context, JCustomMessage message);
}
