/*
 * Runs the screen where the user types the SMS verification code after entering a phone number.
 * onCreate binds the views, starts a 60-second countdown shown on the action button, and wires the
 * input watcher, the button and the back arrow. The input watcher and the timer both change that
 * one button's look and text. A tap passes the typed code to verifyCode, which hands it to the
 * login handler shared from PhoneLoginActivity. On success it notifies the account listener, logs
 * an event and closes the screen.
 */
package cn.sybetro.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.account.R;

import app.account.login.impl.handler.LoginCallback;
import app.account.login.impl.handler.LoginHandler;
import app.account.login.impl.StoredAccountReader.AccountSupport;
import app.data.cache.AccountEntity;

import app.account.dialog.ListenerHolder;
import app.shell.core.dialog.DialogLauncher;
import shared.strings.core.codec.StringDecoder2;
import app.platform.content.sink.AppEventLogger;

public class GetCodeActivity extends AppCompatActivity {
    /**
     * Read from PhoneLoginActivity's static field once, when this activity is built; if it is null
     * then, verifyCode does nothing at all.
     */
    public LoginHandler loginManager = PhoneLoginActivity.loginManager;
    public String phone = "";

    static {
        StringDecoder2.decode("Jg9NFgIFD3g2GQgcUCEU");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getcode);
        // Must run before the timer starts and before any listener is set, since onTick and every
        // listener use the bound view fields.
        initViews();
        //构造CountDownTimer对象
        //参数一为总时长,参数二为倒计时的时间间隔
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        // 启动倒计时
        countDownTimer.start();
        initBackListener();
        // The number is only displayed; if the extra is missing, Java string concatenation shows
        // the text "null" after the prefix.
        final String phoneNumber = getIntent().getStringExtra(StringDecoder2.decode("Dx9U"));
        phoneLabel.getPaint().setFakeBoldText(true);
        phoneLabel.setText(getString(R.string.send_code_to)+phoneNumber);

        inputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the changed part. Exactly 6 characters
                // switches to the login look and cancels the countdown. Any other length,
                // including 7, restores the get-code look. Deleting a digit after the cancel does
                // not restart the timer.
                int size = inputCode.getText().length();
                if (size == 6) {
                    countBtn.setBackgroundResource(R.drawable.get_code_press);
                    countBtn.setText(R.string.login);
                    countDownTimer.cancel();
                } else {
                    countBtn.setBackgroundResource(R.drawable.get_code_normal);
                    countBtn.setText(R.string.get_code);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The tap always tries to verify whatever is typed, whatever label the button shows at the
        // time.
        countBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String objectId = inputCode.getText().toString();
                verifyCode(objectId);
            }
        });

       // Read under a different extra key from phoneNumber; this value is only used in the success
       // event log.
       phone = getIntent().getStringExtra(StringDecoder2.decode("BwVLODISBUwnDgQ="));

    }

    @Override
    protected void onDestroy() {
        // Stops further onTick calls from touching the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * All four views are bound by initViews; they are null until it runs.
     */
    public Button countBtn;
    public EditText inputCode;
    public ImageView backIv;
    public TextView phoneLabel;
    public CodeCountDownTimer countDownTimer;

    public final void initBackListener() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and reopens the phone-entry screen, so the user goes back to
                // enter a number.
                finish();
                Intent intent = new Intent(GetCodeActivity.this, PhoneLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * An inner class, so its callbacks can reach countBtn in the enclosing activity.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         *                          <p>
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division drops the fraction: with 59,400 ms left the button shows the get-again
         * text, then 59, then the decoded suffix.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //每隔countDownInterval毫秒执行一次onTick()
            countBtn.setText(getString(R.string.get_again) + millisUntilFinished / 1000 + StringDecoder2.decode("Eg=="));
        }

        /**
         * Only reached if the full 60 s run without a 6-character entry cancelling the timer.
         */
        @Override
        public void onFinish() {
            // The background and the button text are reset to the get-code look.
            countBtn.setBackgroundResource(R.drawable.get_code_normal);
            countBtn.setText(R.string.get_code);
        }
    }

    // 输入验证码
    public final void verifyCode(String code) {
        AccountSupport.current(GetCodeActivity.this);

        // Input shorter than 6 characters, for example "12345", shows the error dialog and stops
        // here. Longer input passes this check.
        if (code.length() < 6) {
            DialogLauncher.show(GetCodeActivity.this, getString(R.string.error_code), 0);
            return;
        }

        if (loginManager != null) {
            // Only the failure and success callbacks act; the three progress callbacks are left
            // empty.
            loginManager.signatureKey(code, new LoginCallback() {
                @Override
                public void onPreLogin(int phaseId) {

                }

                @Override
                public void onPrepareFinish() {

                }

                @Override
                public void onPrePrepare(int stage) {

                }

                @Override
                public void onLoginFailed(int error, String message) {
                    // Every failure shows the same dialog; the error code and message are not
                    // shown.
                    DialogLauncher.show(GetCodeActivity.this,
                        getString(R.string.code_error), 0);
                }

                @Override
                public void onLoginSuccess(AccountEntity account) {
                    // Reads the stored account again rather than using the account argument.
                    AccountEntity accountEntity = AccountSupport.current(GetCodeActivity.this);
                    if (accountEntity != null) {
                        // The listener gets state 1 only when the stored account has a non-empty
                        // token and a listener is registered.
                        if (!TextUtils.isEmpty(accountEntity.token) && ListenerHolder.getListener() != null) {
                            ListenerHolder.getListener().onStateChanged(1);
                        }
                    }

                    // Stays null when there is no account or its token is empty, so the event is
                    // logged without a token.
                    String oauth = null;
                    if(accountEntity != null && !TextUtils.isEmpty(accountEntity.token)) oauth = accountEntity.token;
                    AppEventLogger.logEvent(StringDecoder2.decode("EgNeOzIIBA=="), phone,
                        oauth,null, null, null, StringDecoder2.decode("EQJWOwg+BEw4"), null, null, null, null, null,
                        null, null, null);

                    DialogLauncher.show(GetCodeActivity.this,
                        getString(R.string.verify_success), 0);
                    // Closes the screen right after showing the success dialog.
                    finish();
                }
            });
        }
    }

    /**
     * Must follow setContentView, or findViewById returns null for each view.
     */
    public final void initViews() {
        countBtn = findViewById(R.id.count_btn);
        inputCode = findViewById(R.id.input_code);
        backIv = findViewById(R.id.back_iv);
        phoneLabel = findViewById(R.id.show_code_num);
    }
}
