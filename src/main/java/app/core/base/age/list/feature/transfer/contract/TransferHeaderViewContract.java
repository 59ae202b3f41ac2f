package app.core.base.age.list.feature.transfer.contract;

import app.shell.base.activity.BaseCallback.LifecycleHost;

/**
 * View contract for the transfer screen header: title, subtitle and message text, plus view setup
 * and close.
 */
public interface TransferHeaderViewContract extends LifecycleHost {
    void setupViews();
    void onStart();
    void setTitle(String title);
    void setMessage(String message);
    void onClose();
    void setSubtitle(String subtitle);
}
