package app.flow.screen;

import android.view.ViewGroup;

import runtime.lang.checks.Preconditions;

import app.base.common.StringDecoder;

public class ViewGroupHolder implements ScreenMarker {
    public final ViewGroup getGroup(){
        return group;
    };
    public final ViewGroup group;

    public ViewGroupHolder(ViewGroup group){
        Preconditions.checkNotNull(group, StringDecoder.decode(""));
        this.group = group;
    }
}
