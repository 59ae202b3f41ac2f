package app.camera;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.login.handler.WeChatLoginHelper;
import app.data.cache.AccountEntity;
import app.account.login.impl.StoredAccountReader;
import app.account.login.impl.error.LoginError;
import app.account.login.impl.handler.LoginCallback;
import app.account.login.impl.handler.LoginHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.account.dialog.ListenerHolder;
import base.common.core.helper.OneKeyLoginManager;
import app.util.core.core.ToastUtils;
import app.shell.activity.BaseLayoutActivity;
import app.base.common.StringDecoder;
import app.camera.util.AsyncHelper;
import app.core.base.ui.LoadingDialog;
import app.statusbar.core.StatusBarHelper;
import app.ui.DialogUtils;

/**
 * 输入验证码登录页面
 */
public class PhoneLoginActivity2 extends BaseLayoutActivity {
    public LoginHandler phoneLoginHelper;
    public boolean isCountingDown = false;
    public boolean isAgreed = false;
    public boolean isLoading = false;
    public TextView loginButton;
    public EditText codeInput;
    public EditText phoneInput;
    public TextView codeButton;

    public WeChatLoginHelper accountProxy;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public LoadingDialog loadingDialog;

    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (PhoneLoginActivity2.this.codeButton != null) {
                PhoneLoginActivity2.this.codeButton.setText(StringDecoder.decode("")
                        + millisUntilFinished / 1000 + StringDecoder.decode(""));
            }
        }

        @Override
        public void onFinish() {
            if (PhoneLoginActivity2.this.codeButton != null) {
                PhoneLoginActivity2.this.codeButton.setText(StringDecoder.decode(""));
            }
            if (PhoneLoginActivity2.this.codeButton != null) {
                PhoneLoginActivity2.this.codeButton.setEnabled(true);
            }
            if (PhoneLoginActivity2.this.codeButton != null) {
                PhoneLoginActivity2.this.codeButton.setSelected(false);
            }
            PhoneLoginActivity2.this.isCountingDown = false;
        }
    };

    static {
        StringDecoder.decode("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkOneKeyLogin();
        initViews();
    }


    @Override
    public int getLayoutId() {
        return R.layout.ae;
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.get(this);
        statusBarHelper.setLight(true);
        statusBarHelper.setColor(org.lorvaria.mediation.kwad.R.color.black);
        statusBarHelper.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        WeChatLoginHelper accountProxy1 = this.accountProxy;
        if (accountProxy1 != null) {
            accountProxy1.close();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    public final void dismissLoading() {
        DialogUtils.dismissSafely(this.loadingDialog);
        this.loadingDialog = null;
    }

    public final void showLoading(Activity activity, String message) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(activity);
        }
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.setMessage(message);
        }
        DialogUtils.showSafely(this.loadingDialog);
    }

    public final boolean isAppInstalled(String packageName) {
        boolean empty = TextUtils.isEmpty(packageName);
        boolean installed = false;
        if (!empty) {
            try {
                if (getPackageManager().getPackageInfo(packageName, 0) != null) {
                    installed = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return installed;
    }

    /**
     * 启动微信登录
     */
    public final void startWeChatLogin() {
        if (!this.isAgreed) {
            ToastUtils.show(StringDecoder.decode(""));
        } else if (!this.isAppInstalled(StringDecoder.decode(""))) {
            ToastUtils.show(StringDecoder.decode(""));
        } else {
            if (this.accountProxy == null) {
                this.accountProxy = new WeChatLoginHelper((Activity) this);
            }

            WeChatLoginHelper proxy = this.accountProxy;
            if (proxy != null) {
                proxy.loginWeChat((LoginCallback) (new LoginCallback() {
                    @Override
                    public void onPrePrepare(int source) {
                        PhoneLoginActivity2.showProgress(PhoneLoginActivity2.this, (Activity) PhoneLoginActivity2.this, "");
                    }

                    @Override
                    public void onLoginSuccess(AccountEntity accountEntity) {
                        AccountEntity currentAccount = OneKeyLoginManager.INSTANCE.getCurrentAccount();
                        if (currentAccount != null) {
                            currentAccount.token.length();
                        }

                        AsyncHelper.postResult(new AsyncHelper.Event<>(10));
                        VideoGuideActivity2.Launcher.startDefault(VideoGuideActivity2.Companion, (Activity) PhoneLoginActivity2.this, false, 2, null);
                        PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                        ToastUtils.show(StringDecoder.decode(""));
                        PhoneLoginActivity2.this.finish();
                    }

                    @Override
                    public void onLoginFailed(int code, String msg) {
                        PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                        ToastUtils.show(StringDecoder.decode(""));
                    }

                    @Override
                    public void onPreLogin(int source) {
                    }

                    @Override
                    public void onPrepareFinish() {
                    }
                }));
            }
        }
    }

    public final void doLogin(String phone) {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        showLoading(this, "");

        try {
            this.phoneLoginHelper = LoginHandler.Companion.create(this, 8);
        } catch (LoginError throwable) {
            throwable.printStackTrace();
            this.isLoading = false;
            dismissLoading();
            this.countDownTimer.cancel();
            this.countDownTimer.onFinish();
        }

        if (phoneLoginHelper != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), phone);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));

            LoginHandler helper = phoneLoginHelper;
            if (helper != null) {
                helper.signRequest(bundle, new LoginCallback() {
                    @Override
                    public void onPrepareFinish() {
                        PhoneLoginActivity2.this.isLoading = false;
                    }

                    @Override
                    public void onPreLogin(int source) {
                    }

                    @Override
                    public void onLoginSuccess(AccountEntity accountEntity) {
                        PhoneLoginActivity2.this.isLoading = false;
                        PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                        PhoneLoginActivity2.onEnableLogin(PhoneLoginActivity2.this);
                    }

                    @Override
                    public void onPrePrepare(int source) {
                    }

                    @Override
                    public void onLoginFailed(int code, String msg) {
                        PhoneLoginActivity2.this.isLoading = false;
                        PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                        PhoneLoginActivity2.onLoginFailedReset(PhoneLoginActivity2.this);
                        switch (code) {
                            case 20002:
                            case 40022:
                                ToastUtils.show(StringDecoder.decode(""));
                                break;
                            case 40023:
                                ToastUtils.show(StringDecoder.decode(""));
                                ToastUtils.show(StringDecoder.decode(""));
                                break;
                            default:
                                ToastUtils.show(StringDecoder.decode(""));
                        }
                    }
                });
            }
        }
    }

    public final void requestCode() {
        if (!this.isAgreed) {
            ToastUtils.show(StringDecoder.decode(""));
        } else {
            EditText phoneText = this.phoneInput;
            if (phoneText != null) {
                if (phoneText.length() == 0) {
                    return;
                }

                String first = phoneText.getText().toString().substring(0, 1);

                if (phoneText.length() < 11) {
                    ToastUtils.show(StringDecoder.decode(""));
                } else if (phoneText.length() == 11) {
                    if (!Intrinsics.areEqual(first, StringDecoder.decode(""))) {
                        ToastUtils.show(StringDecoder.decode(""));
                    } else {
                        TextView button = this.codeButton;
                        if (button != null) {
                            button.setSelected(true);
                        }

                        button = this.codeButton;
                        if (button != null) {
                            button.setEnabled(false);
                        }

                        this.isCountingDown = true;
                        this.countDownTimer.start();
                        this.doLogin(StringsKt.replace(phoneText.getText().toString(), " ", "", false));
                    }
                }
            }
        }
    }

    public final void applyGradient(TextView view) {
        Shader gradient = (Shader) (new LinearGradient(0.0F, 0.0F, view.getPaint().getTextSize() * (float) view.getText().length(), 0.0F,
                Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.CLAMP));
        view.getPaint().setShader(gradient);
        view.invalidate();
    }

    public final void initViews() {
        ((ImageView) this._$_findCachedViewById(com.filter.camera.lite.R.id.back)).setOnClickListener(view -> this.onBackClick(this, view));
        ((TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.get_code)).setOnClickListener(view -> this.onGetCodeClick(this, view));

        // Agree click action for the check icon
        ((ImageView) this._$_findCachedViewById(com.filter.camera.lite.R.id.iv_agree)).setOnClickListener(view -> this.onAgreeClick(this, view));

        this.phoneInput = (EditText) this._$_findCachedViewById(com.filter.camera.lite.R.id.input_phone);
        this.loginButton = (TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.login_btn);
        this.codeInput = (EditText) this._$_findCachedViewById(com.filter.camera.lite.R.id.input_code);
        this.codeButton = (TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.get_code);
        ((TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.tv_we_chat_login)).setOnClickListener(view -> this.onWeChatLoginClick(this, view));
        TextView button = this.loginButton;
        if (button != null) {
            button.setOnClickListener(view -> onLoginClick(this, view));
        }

        if (this.phoneInput != null) {
            this.phoneInput.addTextChangedListener((TextWatcher) (new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextView codeView = PhoneLoginActivity2.this.codeButton;
                    if (s == null || s.length() != 11) {
                        if (codeView != null) {
                            codeView.setSelected(true);
                        }
                        if (codeView != null) {
                            codeView.setEnabled(false);
                        }
                    } else if (!PhoneLoginActivity2.this.isCountingDown) {
                        if (codeView != null) {
                            codeView.setSelected(false);
                        }
                        if (codeView != null) {
                            codeView.setEnabled(true);
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            }));
        }

        if (this.codeButton != null) {
            this.codeButton.setSelected(true);
        }
        if (this.codeButton != null) {
            this.codeButton.setEnabled(false);
        }

        if (ListenerHolder.getListener() != null) {
            ListenerHolder.getListener().bindView(this, (TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.tv_agree_content));
        }

        this.applyGradient((TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.tv_phone));
    }


    public final void loginWithCode(String code) {
        if (!this.isAgreed) {
            ToastUtils.show(StringDecoder.decode(""));
        } else {
            if (code == null) {
                ToastUtils.show(StringDecoder.decode(""));
            }

            if (this.phoneLoginHelper != null) {
                showLoading(this, "");
                LoginHandler helper = phoneLoginHelper;
                helper.signatureKey(code, new LoginCallback() {
                    @Override
                    public void onPrepareFinish() {
                    }

                    @Override
                    public void onPrePrepare(int source) {
                    }

                    @Override
                    public void onPreLogin(int source) {
                    }

                    @Override
                    public void onLoginSuccess(AccountEntity accountEntity) {
                        ToastUtils.show(StringDecoder.decode(""));

                        PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                        EditText phoneText = PhoneLoginActivity2.getPhoneInput(PhoneLoginActivity2.this);

                        String phoneNumber = StringsKt.replace(String.valueOf(phoneText != null ? phoneText.getText() : null), " ", "", false);

                        if (phoneNumber.length() == 11) {
                            String prefix = phoneNumber.substring(0, 3);
                            phoneNumber = prefix + StringDecoder.decode("") + phoneNumber.substring(7, 11);
                        }

                        AsyncHelper.postResult(new AsyncHelper.Event<>(10));
                        VideoGuideActivity2.Launcher.startDefault(VideoGuideActivity2.Companion, (Activity) PhoneLoginActivity2.this, false, 2, null);
                        PhoneLoginActivity2.this.finish();
                    }

                    @Override
                    public void onLoginFailed(int code, String msg) {
                        PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                        EditText codeText = PhoneLoginActivity2.getCodeInput(PhoneLoginActivity2.this);
                        if (codeText != null) {
                            codeText.setText("");
                        }

                        ToastUtils.show(StringDecoder.decode(""));
                    }
                });
            }
        }
    }

    /**
     * 同意协议
     */
    public final void toggleAgree() {
        ImageView agreeIcon = (ImageView) this._$_findCachedViewById(com.filter.camera.lite.R.id.iv_agree);

        if (this.isAgreed) {
            agreeIcon.setImageResource(R.drawable.awy);
            this.isAgreed = false;
        } else {
            agreeIcon.setImageResource(R.drawable.awx);
            this.isAgreed = true;
        }
    }

    /**
     * 启动登录,检测是否可以一键登录
     */
    public final void checkOneKeyLogin() {
        if (OneKeyLoginManager.INSTANCE.isOneKeyEnabled()) {
            OneKeyLoginManager.INSTANCE.requestOneKey(this, new app.account.dialog.OneKeyLoginCallback() {
                @Override
                public void onFinish() {
                    PhoneLoginActivity2.showProgress(PhoneLoginActivity2.this, (Activity) PhoneLoginActivity2.this, "");
                }

                @Override
                public void onSuccess(AccountEntity data) {
                    PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);

                    AccountEntity accountEntity = StoredAccountReader.getAccount(PhoneLoginActivity2.this);
                    if (accountEntity != null) {
                        if (!TextUtils.isEmpty(accountEntity.token)) {
                            if (ListenerHolder.getListener() != null) {
                                ListenerHolder.getListener().onStateChanged(1);
                            }

                        }
                    }

                    VideoGuideActivity2.Launcher.startDefault(VideoGuideActivity2.Companion, (Activity) PhoneLoginActivity2.this, false, 2, null);
                    PhoneLoginActivity2.this.finish();
                }

                @Override
                public void onFailure(Integer code, String message) {
                    PhoneLoginActivity2.dismissProgress(PhoneLoginActivity2.this);
                }
            });
        }
    }

    /**
     * Keeps the login button in its "enabled" visual state.
     */
    public final void enableLoginButton() {
        TextView button = loginButton;
        if (button != null) {
            button.setSelected(true);
        }

        button = loginButton;
        if (button != null) {
            button.setEnabled(true);
        }
    }

    public final void hideKeyboard() {
        Object systemService = this.getSystemService(StringDecoder.decode(""));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View currentFocus = this.getCurrentFocus();
        inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
    }

    /**
     * Launch WeChat login
     */
    public static final void onWeChatLoginClick(PhoneLoginActivity2 self, View view) {
        self.startWeChatLogin();
    }

    public static final void onAgreeClick(PhoneLoginActivity2 self, View view) {
        self.toggleAgree();
    }

    public static final void showProgress(PhoneLoginActivity2 self, Activity activity, String message) {
        self.showLoading(activity, message);
    }

    public static final void dismissProgress(PhoneLoginActivity2 self) {
        self.dismissLoading();
    }

    public static final void onEnableLogin(PhoneLoginActivity2 self) {
        self.enableLoginButton();
    }

    public static final void onBackClick(PhoneLoginActivity2 self, View view) {
        self.finish();
    }

    public static final void onGetCodeClick(PhoneLoginActivity2 self, View view) {
        self.requestCode();
    }

    public static final void onLoginClick(PhoneLoginActivity2 self, View view) {
        EditText codeText = self.codeInput;
        Editable editable;
        String code;
        if (codeText != null && (editable = codeText.getText()) != null) {
            code = editable.toString();
        } else {
            code = null;
        }
        self.loginWithCode(code);
    }

    public static final EditText getCodeInput(PhoneLoginActivity2 self) {
        return self.codeInput;
    }

    public static final TextView getCodeButton(PhoneLoginActivity2 self) {
        return self.codeButton;
    }

    public final void resetState() {
    }

    public static final void onLoginFailedReset(PhoneLoginActivity2 self) {
        self.resetState();
    }

    public static final EditText getPhoneInput(PhoneLoginActivity2 self) {
        return self.phoneInput;
    }

    public static final void setCountingDown(PhoneLoginActivity2 self, boolean value) {
        self.isCountingDown = value;
    }

    public static final void setLoading(PhoneLoginActivity2 self, boolean value) {
        self.isLoading = value;
    }

    public View _$_findCachedViewById(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
