package app.view.panel;

import ads.core.model.AdEventListener;

public interface PanelAdListener extends AdEventListener {
    void onComplete();
}
