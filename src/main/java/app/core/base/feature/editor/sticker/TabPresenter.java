package app.core.base.feature.editor.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.core.base.feature.data.callback.OnTabSelectedListener;
import app.core.base.feature.editor.api.Callbacks;
import app.tab.panel.TabPage;

/** The editor's tab bar: the page shown, and who is told when a tab is picked. */
public class TabPresenter {
    public final Callbacks editorContext;
    public TabPage current;
    public OnTabSelectedListener listener;
    public View view;

    public TabPresenter(Callbacks editorContext) {
        this.editorContext = editorContext;
    }

    public TabPage getCurrent() {
        return current;
    }

    public boolean isSelected(TabPage page) {
        return page == current;
    }

    public void clearCurrent() {
        current = null;
    }

    public void setCurrent(TabPage page) {
        current = page;
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public View getView(LayoutInflater inflater) {
        if (view == null) {
            view = new LinearLayout(inflater.getContext());
        }
        return view;
    }

    public void show() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void onResume() {
    }
}
