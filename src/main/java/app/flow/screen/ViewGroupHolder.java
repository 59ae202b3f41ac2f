package app.flow.screen;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public class ViewGroupHolder implements ScreenMarker {
    public final ViewGroup getGroup(){
        return group;
    };
    public final ViewGroup group;

    public ViewGroupHolder(ViewGroup group){
        Intrinsics.checkNotNull(group, StringDecoder.decode(""));
        this.group = group;
    }
}
