package app.ad.core.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the splash: the splash fragment posts true once its work is done (agreement, splash ad),
 * and the launcher activity that observes it moves on to the mode the user chose.
 */
public final class RestartViewModel extends ViewModel {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getState() {
        return state;
    }

    /** Marks the splash finished; a second call changes nothing. */
    public final void finish() {
        if (!Boolean.TRUE.equals(state.getValue())) {
            state.setValue(Boolean.TRUE);
        }
    }
}
