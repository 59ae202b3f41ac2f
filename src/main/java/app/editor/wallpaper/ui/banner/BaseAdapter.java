package app.editor.wallpaper.ui.banner;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.editor.wallpaper.ui.playback.FragmentFactory;
import app.cache.update.CloudStorage;

public final class BaseAdapter {

    public static final BaseAdapter INSTANCE = new BaseAdapter();

    public final boolean isEditorEnabled() {
        return Flags.isAllowed()
                && (FragmentFactory.instance.isFragmentEnabled()
                || Flags.isTestMode());
    }

    public final boolean isFirstEnabled() {
        return CloudStorage.INSTANCE.getIntWithDefault(StringDecoder.decode(""), StringDecoder.decode(""), 1) == 1;
    }

    public final boolean isSecondEnabled() {
        return CloudStorage.INSTANCE.getIntWithDefault(StringDecoder.decode(""), StringDecoder.decode(""), 1) == 1;
    }

    public final boolean isThirdEnabled() {
        return CloudStorage.INSTANCE.getIntWithDefault(StringDecoder.decode(""), StringDecoder.decode(""), 1) == 1;
    }

    public final boolean isFourthEnabled() {
        return CloudStorage.INSTANCE.getIntWithDefault(StringDecoder.decode(""), StringDecoder.decode(""), 1) == 1;
    }

    public final boolean isFifthEnabled() {
        return CloudStorage.INSTANCE.getIntWithDefault(StringDecoder.decode(""), StringDecoder.decode(""), 1) == 1;
    }

    public final boolean isSixthEnabled() {
        return CloudStorage.INSTANCE.getIntWithDefault(StringDecoder.decode(""), StringDecoder.decode(""), 1) == 1;
    }
}
