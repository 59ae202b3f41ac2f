package app.view.panel;

import ads.core.model.AdEventListener;

public interface Callback2 extends AdEventListener {
    void onComplete();
}
