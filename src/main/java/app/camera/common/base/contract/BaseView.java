package app.camera.common.base.contract;

/** A page its presenter is handed to (share.intent.ShareTargetListener, ShareAppPickerActivity). */
public interface BaseView<P> {
    void setPresenter(P presenter);
}
