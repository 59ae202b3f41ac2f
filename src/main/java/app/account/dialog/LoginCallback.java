package app.account.dialog;

import app.account.login.impl.AccountOperation.AccountEntity;

public interface LoginCallback {

    void onSuccess(AccountEntity account);

    void onFinish();

    void onFailure(Integer code, String message);
}
