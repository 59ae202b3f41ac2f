/*
 * Lets the user delete their account: a confirm button opens a dialog, and the dialog's confirm
 * action sends the cancellation request. On success the stored account data is cleared, an event
 * is logged, a plugin callback is answered and the screen closes. On failure the same callback is
 * answered, the dialog is dismissed and a toast is shown.
 */
package cn.sybetro.account.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chaos.library.PluginResult;
import com.filter.camera.account.R;

import app.camera.CustomToolbar;

import core.sdk.base.base.account.app.AccountProxy;
import app.data.cache.AccountEntity;
import app.account.login.impl.AccountOperation;
import app.network.account.http.builder.AccountRequestCallback;
import app.plugin.cache.bridge.PluginCallbackRegistry;

import app.account.dialog.CancelAccountDialog;
import app.framework.base.base.UserSession;
import app.shell.activity.BaseLayoutActivity;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.platform.content.sink.EventLog;

public class WithdrawAccountActivity extends BaseLayoutActivity {


    public CancelAccountDialog cancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(); // 配置总标题（系统标题）
        initClickListeners(); // 配置注销点击事件
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // dismissAllowingStateLoss avoids an exception when state has already been saved. This
        // also dismisses a dialog left open after a successful withdrawal.
        super.onDestroy();
        try {
            if (null != cancelDialog) {
                cancelDialog.dismissAllowingStateLoss();
                cancelDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销账号
     */
    public final void withdraw() {
        AccountProxy accountProxy = new AccountProxy(this);
        // The mobile number is read before the request, so the success event logs the value held
        // when the withdrawal started.
        String finalMobile = UserSession.INSTANCE.getMobile();
        accountProxy.cancelAccount(new AccountRequestCallback<AccountOperation>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String msg) {
                // Both outcomes respond with Status.OK; only the message argument can differ
                // between them.
                PluginCallbackRegistry.getInstance().respond(StringDecoder.decode(""),
                        new PluginResult(PluginResult.Status.OK, StringDecoder.decode("")));

                if (cancelDialog != null){
                    cancelDialog.dismiss();
                }
                ToastUtils.showToast(WithdrawAccountActivity.this, StringDecoder.decode(""));
            }

            @Override
            public void onSuccess(AccountOperation data) {
                // Local account data is cleared before finish(), so the stored data of the deleted
                // account is gone by the time the screen closes.
                AccountEntity.clearAll(WithdrawAccountActivity.this);
                EventLog.logEvent(StringDecoder.decode(""), null, finalMobile);
                PluginCallbackRegistry.getInstance().respond(StringDecoder.decode(""),
                        new PluginResult(PluginResult.Status.OK, StringDecoder.decode("")));

                ToastUtils.showToast(WithdrawAccountActivity.this, StringDecoder.decode(""));

                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 设置总标题（系统标题）
     */
    public final void initTitleBar() {
        CustomToolbar systemTitleBar = findViewById(R.id.system_title_bar);
        systemTitleBar.setTextStyle(StringDecoder.decode(""));
    }

    /**
     * 注销账号
     */
    public final void initClickListeners() {
        findViewById(R.id.tvConfirmWithdrawAccount).setOnClickListener(v -> {
            // 弹窗确认注销
            cancelDialog = CancelAccountDialog.Companion.newInstance();
            cancelDialog.setLogoutListener(view -> {
                withdraw();
            });

            // Showing a dialog on a finishing activity can make the fragment manager throw
            // IllegalStateException, so the dialog is skipped then.
            if(!isFinishing()) {
                cancelDialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
            }
        });
    }

}
