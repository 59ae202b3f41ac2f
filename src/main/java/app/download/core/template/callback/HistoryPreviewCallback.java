package app.download.core.template.callback;

/** The preview's listener for a made template's picture (the history page asks nothing of it). */
public class HistoryPreviewCallback {
}
