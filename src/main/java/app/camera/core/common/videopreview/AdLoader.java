package app.camera.core.common.videopreview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The video preview's ad dialog's view model (AdInteractionListener): the number its time text shows.
 */
public class AdLoader extends ViewModel {
    public final MutableLiveData<Integer> textLiveData = new MutableLiveData<>();

    public LiveData<Integer> getTextLiveData() {
        return textLiveData;
    }
}
