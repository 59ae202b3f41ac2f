package app.camera.videopreview;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.gromore.nativebinding.ExpandableContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindAdAction extends Lambda implements Function1 {
    public final View view;
    public BindAdAction(View view) {
        super(1);
        this.view=view;
    }

    @Override
    public Object invoke(Object p1) {
        bindAdLayout((ScreenFlow)p1);
        return Unit.INSTANCE;
    }

    public final void bindAdLayout(ScreenFlow<AdRequestWithSize, ScreenMarker> screenFlow) {
        screenFlow.setListener(new AdListenerStub());

        ViewGroup container = view.findViewById(R.id.bj);
        // uses the defaults for the flag and for the second bind argument
        ExpandableContainer expand = new ExpandableContainer(container, false, 2, null);
        ScreenFlow.start$default(screenFlow, expand, null, 2, null);
    }

}
