package app.base.core.common.config;

import android.app.Activity;

import ads.adapter.AdDisplayPolicy;
import app.base.common.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The start mode of the app and the things that the exit dialog offers before the app is left.
 */
public final class ExitDialogOffers {
    public static final ExitDialogOffers INSTANCE = new ExitDialogOffers();

    public final List<Object> items = new ArrayList<>();

    public final boolean isEnabled(AdDisplayPolicy.Event mode) {
        return StringDecoder.INSTANCE.getMode() == mode;
    }

    public final Collection<Object> getList(Activity activity) {
        return new ArrayList<>(items);
    }
}
