package app.camera.base.common.pages.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.base.common.StringDecoder;

/**
 * The container page's preview of a picture (what the dialog builder util.ResultKt opens when the
 * page does not come from the camera): reads the arguments the builder sets, in its order, and
 * shows the picture of the preview uri, else of the source path.
 */
public final class PreviewFragment extends Fragment {
    public String sourcePath;
    public String subtitle;
    public String title;
    public String previewUri;
    public int pageIndex;
    public boolean showPreview;
    public int position;
    public boolean beta;

    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        sourcePath = arguments.getString(StringDecoder.decode(""));
        subtitle = arguments.getString(StringDecoder.decode(""));
        title = arguments.getString(StringDecoder.decode(""));
        previewUri = arguments.getString(StringDecoder.decode(""));
        pageIndex = arguments.getInt(StringDecoder.decode(""));
        showPreview = arguments.getBoolean(StringDecoder.decode(""));
        position = arguments.getInt(StringDecoder.decode(""));
        beta = arguments.getBoolean(StringDecoder.decode(""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String picture = previewUri != null && !previewUri.isEmpty() ? previewUri : sourcePath;
        if (picture != null && !picture.isEmpty()) {
            Glide.with(this).load(picture).into(imageView);
        }
        return imageView;
    }
}
