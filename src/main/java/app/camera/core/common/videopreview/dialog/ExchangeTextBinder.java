package app.camera.core.common.videopreview.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExchangeTextBinder extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ExchangeTextBinder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore fragmentViewModelStore = fragment.requireActivity().getViewModelStore();
        return fragmentViewModelStore;
    }
}
