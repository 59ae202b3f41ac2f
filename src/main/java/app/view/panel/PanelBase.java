package app.view.panel;

import android.view.ViewGroup;

import ads.core.model.AdIdentity;
import ads.core.model.AdStatusResolver;
import ads.core.model.AdController;
import ads.core.model.FlowState;

import activity.tracker.AdEventLogger;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public abstract class PanelBase<C extends LoadRequest> extends AdController<PanelAdListener, C> {

    public PanelBase(C config) {
        super(requireParam(config,StringDecoder.decode("")));
    }

    // Checks a constructor argument before it reaches the super constructor.
    private static <V> V requireParam(V value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public abstract String getPanelId();

    public final void showIndicatorView(ViewGroup container, String text) {
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(""));

        this.label = text;

        AdEventLogger.INSTANCE.debug(getPanelId(), Intrinsics.stringPlus(getTag(), StringDecoder.decode("")));

        clearPending();

        if (Intrinsics.areEqual(AdStatusResolver.resolveStatus(), AdStatusResolver.AdStatus.DISABLED)) {
            AdEventLogger.log$default(AdEventLogger.INSTANCE, getPanelId(),
                    Intrinsics.stringPlus(getTag()
                            ,StringDecoder.decode("")),
                    null, 4, null);
            AdIdentity event = new AdIdentity(FlowState.FAILED, null, 2, null);
            setPending(event);
            PanelAdListener listener = getListener();
            if (listener != null) {
                listener.onShowFailed(event);
                return;
            }
            return;
        }

        if (isReady()) {
            onRender(container);
            return;
        }

        AdEventLogger.log$default(AdEventLogger.INSTANCE, getPanelId(),
                Intrinsics.stringPlus(getTag()
                        ,StringDecoder.decode("")),
                null, 4, null);
        AdIdentity event = new AdIdentity(FlowState.LOADING, null, 2, null);
        setPending(event);
        PanelAdListener listener = getListener();
        if (listener != null) {
            listener.onShowFailed(event);
        }
    }

    public static void showIndicatorViewDefault(final PanelBase panelBase,
                                                ViewGroup container,
                                                String text,
                                                int flag,
                                                Object obj) {
        if (obj == null) {
            if ((flag & 2) != 0) {
                text = null;
            }

            panelBase.showIndicatorView(container, text);
        } else {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
    }

    public abstract void onRender(ViewGroup container);

    public String label;

    @Override
    public final String getTitle() {
        String text = label;
        return text != null ? text : super.getTitle();
    }
}
