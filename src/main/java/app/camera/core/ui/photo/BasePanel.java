package app.camera.core.ui.photo;

import android.content.Context;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.gallery.core.base.api.ApiException;
import app.gallery.core.base.api.DisplayUtils;
import app.gallery.core.base.api.HolderFactory;
import app.gallery.core.base.api.ImageLoader;
import app.gallery.core.base.api.PanelFactory;
import app.gallery.core.base.api.PanelLoader;
import app.gallery.core.base.api.ResultKt;
import app.gallery.core.base.api.StateProvider;
import app.gallery.core.base.api.StatusBarHelper;
import app.gallery.core.base.callback.Comment;
import app.gallery.core.base.callback.LayoutProvider;
import app.gallery.core.base.data.ContextHolder;
import app.gallery.core.base.model.Poster;

public class BasePanel implements PanelFactory {

    @Override
    public ContextHolder getContextHolder() {
        return null;
    }

    @Override
    public ResultKt getResult() {
        return new ApiException();
    }

    @Override
    public PanelLoader getPanelLoader() {
        return null;
    }

    @Override
    public DisplayUtils getDisplayHelper() {
        return null;
    }

    @Override
    public StateProvider getSavedState() {
        return null;
    }

    @Override
    public LayoutProvider getLayoutProvider() {
        return new LayoutProvider() {
            @Override
            public int getLayoutRes(Context context, int type) {
                switch (type) {
                    case 1:
                        return R.layout.zz;
                    case 2:
                        return R.layout.zy;
                    case 3:
                        return R.layout.a00;
                    case 6:
                        return R.layout.zv;
                    case 7:
                        return R.layout.a02;
                    case 9:
                        return R.layout.a01;
                    default:
                        return 0;
                }
            }
        };
    }

    @Override
    public StatusBarHelper getStatusBarHelper() {
        return null;
    }

    @Override
    public HolderFactory getHolder() {
        return null;
    }

    @Override
    public Comment<Poster> getCommentListener() {
        return new Comment<Poster>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(ArrayList<Poster> posters) {
            }
        };
    }

    @Override
    public ImageLoader getImageLoader() {
        return GlideImageEngine.getInstance();
    }
}
