package app.base.common.feature.tricks.face.value.fragment;

import app.base.common.feature.tricks.face.value.NavigationExtras;

public interface FaceValueListener {
    void onDismiss();

    void onEvent(NavigationExtras extras);
}
