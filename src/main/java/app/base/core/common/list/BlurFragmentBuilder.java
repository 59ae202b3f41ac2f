package app.base.core.common.list;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import org.jetbrains.annotations.NotNull;

import kotlin.TuplesKt;

import app.base.common.StringDecoder;
import app.config.flags.Flags;

public final class BlurFragmentBuilder {
    public boolean cancelable;
    public boolean closeable;

    public String screen;

    @NotNull
    public String subtitle = "";

    public String title;
    public boolean keepScreen;
    public boolean darkMode;
    public boolean extraFlag;

    @NotNull
    public String extraText = "";

    @NotNull
    public String label = "";

    public int level = 1;

    @NotNull
    public String hint = "";

    @NotNull
    public String cancelText = StringDecoder.decode("");

    public BlurFragmentBuilder() {
        super();
    }

    @NotNull
    public final BlurFragmentBuilder setTitle(@NotNull String value) {
        this.title = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setCancelText(@NotNull String value) {
        this.cancelText = value;
        return this;
    }

    @NotNull
    public final BaseBlurFragment build() {
        boolean screenFlag = Flags.isEnabled();

        // The flag only stays set for three known screens
        if (this.screen == null) {
            screenFlag = false;

        } else {
            String screenName = this.screen;
            switch (screenName.hashCode()) {
                case -991937339:
                    screenFlag = screenFlag && screenName.equals(StringDecoder.decode(""));
                    break;
                case 202421438:
                    screenFlag = screenFlag && screenName.equals(StringDecoder.decode(""));
                    break;
                case 203070878:
                    screenFlag = screenFlag && screenName.equals(StringDecoder.decode(""));
                    break;
                default:
                    screenFlag = false;
            }
        }

        this.screen = ClipRect.normalize(this.screen);

        BlurFragment blurFragment = new BlurFragment();

        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to(StringDecoder.decode(""), subtitle),

                TuplesKt.to(StringDecoder.decode(""), title),

                TuplesKt.to(StringDecoder.decode(""), screen),

                TuplesKt.to(StringDecoder.decode(""), darkMode),

                TuplesKt.to(StringDecoder.decode(""), keepScreen),

                TuplesKt.to(StringDecoder.decode(""), extraFlag),

                TuplesKt.to(StringDecoder.decode(""), extraText),

                TuplesKt.to(StringDecoder.decode(""), closeable),

                TuplesKt.to(StringDecoder.decode(""), cancelable),

                TuplesKt.to(StringDecoder.decode(""), level),

                TuplesKt.to(StringDecoder.decode(""), hint),

                TuplesKt.to(StringDecoder.decode(""), screenFlag),

                TuplesKt.to(StringDecoder.decode(""), label),

                TuplesKt.to(StringDecoder.decode(""), cancelText)
        );

        blurFragment.setArguments(bundle);

        return blurFragment;
    }

    @NotNull
    public final BlurFragmentBuilder setKeepScreen(boolean value) {
        this.keepScreen = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setDarkMode(boolean value) {
        this.darkMode = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setScreen(@NotNull String value) {
        this.screen = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setSubtitle(@NotNull String value) {
        this.subtitle = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setImageLoader(@NotNull ImageLoader2 loader) {
        CallbackRegistry.INSTANCE.register(loader);

        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setLevel(int value) {
        this.level = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setLabel(@NotNull String value) {
        this.label = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setExtra(boolean flag, @NotNull String text) {
        this.extraText = text;
        this.extraFlag = flag;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setHint(@NotNull String value) {
        this.hint = value;
        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setResultProvider(@NotNull ResultProvider resultProvider) {
        CallbackRegistry.INSTANCE.addProvider(resultProvider);

        return this;
    }

    @NotNull
    public final BlurFragmentBuilder setScope(@NotNull ScopeHandler scope) {
        CallbackRegistry.INSTANCE.addScope(scope);

        return this;
    }
}
