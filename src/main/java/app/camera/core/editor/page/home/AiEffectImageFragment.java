package app.camera.core.editor.page.home;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.camera.core.editor.page.AiEffectSession;
import app.graphics.bitmap.BitmapUtils;

/**
 * The AI effect page's content: the picture the effects apply to.
 */
public final class AiEffectImageFragment extends BaseAiEffectContentFragment {
    public ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        refresh();
        return imageView;
    }

    @Override
    public void refresh() {
        String source = AiEffectSession.Companion.get().source;
        if (imageView != null && source != null && source.length() > 0) {
            imageView.setImageBitmap(BitmapUtils.rotate(BitmapFactory.decodeFile(source), BitmapUtils.readOrientation(source)));
        }
    }
}
