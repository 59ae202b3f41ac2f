package app.camera.base.common.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.age.list.BlurFragment;
import app.base.common.StringDecoder;
import kotlin.TuplesKt;

/**
 * Builds the blur page of a picture (a {@link BlurFragment}) from the values the dialog builder
 * (util.ResultKt) gathers: its arguments in the order the page reads them, and its two listeners.
 */
public final class BlurPageBuilder {
    public String path = "";
    public DismissListener listener;
    public ChangeListener changeListener;
    public boolean titleText;
    public String header = "";
    public boolean cropEnabled;
    public String title = "";
    public boolean showHint;
    public boolean badge;
    public String badgeText = "";
    public boolean selected;
    public boolean template;
    public String caption = "";
    public int type = 1;
    public String description = "";
    public String extra = StringDecoder.decode("");

    public final BlurPageBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public final BlurPageBuilder setListener(DismissListener listener) {
        this.listener = listener;
        return this;
    }

    public final BlurPageBuilder setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    public final BlurPageBuilder setTitleText(boolean titleText) {
        this.titleText = titleText;
        return this;
    }

    public final BlurPageBuilder setHeader(String header) {
        this.header = header;
        return this;
    }

    public final BlurPageBuilder setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public final BlurPageBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final BlurPageBuilder setShowHint(boolean showHint) {
        this.showHint = showHint;
        return this;
    }

    public final BlurPageBuilder setBadge(boolean badge, String badgeText) {
        this.badge = badge;
        this.badgeText = badgeText;
        return this;
    }

    public final BlurPageBuilder setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public final BlurPageBuilder setTemplate(boolean template) {
        this.template = template;
        return this;
    }

    public final BlurPageBuilder setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public final BlurPageBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public final BlurPageBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final BlurPageBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public final BlurFragment build() {
        BlurPageFragment fragment = new BlurPageFragment();
        fragment.dismissListener = listener;
        fragment.changeListener = changeListener;
        // In the order BlurFragment.readArguments reads them: source id, local path, photo id, with ad,
        // auto run, label, image url, remote, locked, single, mode, extra, category, from album.
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to(StringDecoder.decode(""), title),
                TuplesKt.to(StringDecoder.decode(""), badgeText),
                TuplesKt.to(StringDecoder.decode(""), path),
                TuplesKt.to(StringDecoder.decode(""), cropEnabled),
                TuplesKt.to(StringDecoder.decode(""), showHint),
                TuplesKt.to(StringDecoder.decode(""), caption),
                TuplesKt.to(StringDecoder.decode(""), header),
                TuplesKt.to(StringDecoder.decode(""), badge),
                TuplesKt.to(StringDecoder.decode(""), selected),
                TuplesKt.to(StringDecoder.decode(""), template),
                TuplesKt.to(StringDecoder.decode(""), type),
                TuplesKt.to(StringDecoder.decode(""), description),
                TuplesKt.to(StringDecoder.decode(""), extra),
                TuplesKt.to(StringDecoder.decode(""), titleText));
        fragment.setArguments(bundle);
        return fragment;
    }
}
