package app.norvavio.web.fragment;

import com.brilaria.norvavio.web.LpWebView;

import app.base.common.StringDecoder;
import app.norvavio.web.analytics.PageEvent;

public final class BlankPageCallback implements LpWebView.BlankMonitorCallback {
    @Override
    public void onBlank() {
        PageEvent event = new PageEvent();
        event.setType(StringDecoder.decode(""));
        event.setName(StringDecoder.decode(""));
        event.build().report();
    }
}
