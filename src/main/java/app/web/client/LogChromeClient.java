package app.web.client;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.norvavio.web.client.WebClientListener;

/** The VIP page's chrome client: it hands the load progress and console errors to the page's listener. */
public class LogChromeClient extends WebChromeClient {
    public final WebClientListener listener;

    public LogChromeClient(WebClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgress(view, newProgress);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (listener != null && consoleMessage != null
                && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            listener.onReceivedError(consoleMessage.message());
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
