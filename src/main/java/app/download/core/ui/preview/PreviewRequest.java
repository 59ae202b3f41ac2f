package app.download.core.ui.preview;

import android.app.Activity;

import java.util.List;

import app.download.core.template.callback.HistoryPreviewCallback;

/**
 * What the album preview shows: the pictures' paths, from which screen, in which mode, whether it
 * offers deleting, and who hears back from it.
 */
public final class PreviewRequest {
    public final Builder builder;

    public PreviewRequest(Builder builder) {
        this.builder = builder;
    }

    public Activity getActivity() {
        return builder.activity;
    }

    public int getMode() {
        return builder.mode;
    }

    public List<String> getPaths() {
        return builder.paths;
    }

    public static final class Builder {
        public int mode;
        public Activity activity;
        public List<String> paths;
        public boolean showDelete;
        public HistoryPreviewCallback callback;
        public String source;

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPaths(List<String> paths) {
            this.paths = paths;
            return this;
        }

        public Builder setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
            return this;
        }

        public Builder setCallback(HistoryPreviewCallback callback) {
            this.callback = callback;
            return this;
        }

        /** The page the preview is opened from. */
        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public PreviewRequest build() {
            return new PreviewRequest(this);
        }
    }
}
