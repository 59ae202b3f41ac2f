package app.account.dialog;

import app.data.cache.AccountEntity;

public interface LoginCallback {

    void onSuccess(AccountEntity account);

    void onFinish();

    void onFailure(Integer code, String message);
}
