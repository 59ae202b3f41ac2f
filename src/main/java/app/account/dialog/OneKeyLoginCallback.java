package app.account.dialog;

import app.data.cache.AccountEntity;

public interface OneKeyLoginCallback {

    void onSuccess(AccountEntity account);

    void onFinish();

    void onFailure(Integer code, String message);
}
