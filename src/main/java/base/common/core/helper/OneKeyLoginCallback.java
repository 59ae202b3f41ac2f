package base.common.core.helper;

import app.data.cache.AccountEntity;

/** What a one-key (carrier number) sign-in tells the page: its start, the signed-in account, or a failure. */
public interface OneKeyLoginCallback {

    void onFinish();

    void onSuccess(AccountEntity data);

    void onFailure(Integer code, String message);
}
