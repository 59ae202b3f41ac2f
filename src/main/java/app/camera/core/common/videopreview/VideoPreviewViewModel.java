package app.camera.core.common.videopreview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.platform.content.sink.feature.CameraResultValue;

/**
 * The video preview's ad dialog's view model (AdWaitingDialog): the number its time text shows.
 * The AI result page (CameraResultActivity) holds the same model: the source it waits on and its result.
 */
public class VideoPreviewViewModel extends ViewModel {
    public final MutableLiveData<Integer> textLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> sourceKey = new MutableLiveData<>();
    public final MutableLiveData<CameraResultValue> data = new MutableLiveData<>();
    public String imagePath = "";

    public LiveData<Integer> getTextLiveData() {
        return textLiveData;
    }

    /** The page waits on the result of this source for the picture. */
    public void setSource(String key, String image) {
        imagePath = image;
        sourceKey.setValue(key);
    }

    public LiveData<String> getSourceKey() {
        return sourceKey;
    }

    /** The result: null when the picture gave none. */
    public LiveData<CameraResultValue> getData() {
        return data;
    }
}
