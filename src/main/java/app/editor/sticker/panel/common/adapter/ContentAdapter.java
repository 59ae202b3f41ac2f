package app.editor.sticker.panel.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The content list of a sticker panel page, which tells the page how its load goes. */
public abstract class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The load states a page shows. */
    public interface StateListener {
        void onLoadingHint();

        void onLoading();

        void onIdle();

        void onRefresh();

        void onContent();

        void onError();

        void onEmpty();

        void onNoNetwork();
    }

    public StateListener stateListener;

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /** Loads the current content again. */
    public abstract void reloadCurrent();
}
