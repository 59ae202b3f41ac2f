/*
 * A ViewPager adapter that shows one zoomable EditorView per file path and loads each bitmap from
 * disk with Glide while a progress view is visible. setData stores the path list and triggers a
 * refresh, and because getItemPosition returns POSITION_NONE every page is destroyed and rebuilt
 * on each refresh. instantiateItem inflates a page, adds it to the container and starts loadImage.
 * destroyItem releases the EditorView and detaches its listener before removing the page. The
 * hosting Context also serves as the EditorView listener when it implements EditorView.Listener.
 */
package app.base.core.common.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.List;

import app.camera.EditorView;

import app.base.common.StringDecoder;

public class ImagePagerAdapter extends PagerAdapter {
    // Decoded when the class loads; the result is not kept.
    static {
        StringDecoder.decode("Jit1GSgzMxkcICAtfHUsJStpASgz");
    }

    public Context context = null;

    public EditorView.Listener listener = null;
    public List<String> paths = null;

    public ImagePagerAdapter(Context context) {
        this.context = context;
        // A context that does not implement the interface leaves listener null, and null is what
        // each EditorView is then given.
        if (context instanceof EditorView.Listener) {
            this.listener = (EditorView.Listener) context;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager is empty before setData and after clear.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches a page to its key.
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so on each notifyDataSetChanged the existing pages are
        // destroyed and re-created from the current list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View) object;
        View inner = page.findViewById(com.lanbezo.camerahorcts.R.id.aew);
        // The release and listener reset happen only when the inner view is an EditorView; in both
        // branches the page itself is removed.
        if (inner instanceof EditorView) {
            EditorView editorView = (EditorView) inner;
            editorView.release();
            editorView.setListener(null);
            container.removeView(page);
        } else {
            container.removeView((View) object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(com.lanbezo.camerahorcts.R.layout.wc, container, false);
        // The page is added to the container before loading begins, so the object returned is
        // already attached, as PagerAdapter expects.
        container.addView(view);
        EditorView imageView = (EditorView) view.findViewById(com.lanbezo.camerahorcts.R.id.aew);
        View pgb = view.findViewById(com.lanbezo.camerahorcts.R.id.a9a);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setZoomEnabled(true);
        imageView.setListener(listener);
        final EditorView finalImageView = imageView;
        final View finalPgb = pgb;
        loadImage(finalImageView, position, finalPgb);
        imageView.setVisibility(View.VISIBLE);
        return view;
    }

    public void clear() {
        if (paths != null) {
            // setData keeps the caller's list rather than a copy, so this also empties the
            // caller's list; the null check makes a second clear do nothing.
            paths.clear();
            paths = null;
            notifyDataSetChanged();
        }
    }

    public void setData(List<String> paths, int pos) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    public final void loadImage(final EditorView editorView, final int position, final View pgb) {
        // Needs paths to be non-null and position to lie in 0..size-1; instantiateItem is the only
        // caller, and the pager keeps position below getCount.
        String path = paths.get(position);
        // File.lastModified returns 0 for a missing file, so all missing paths share the signature
        // "0".
        final File f = new File(path);
        // The file's modification time invalidates Glide's cache when the image changes
        String signature = String.valueOf(f.lastModified());
        pgb.setVisibility(View.VISIBLE);
        // With disk caching off, each load decodes the file again; the signature keys the cached
        // result to the file's modification time.
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(signature))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(f)
                .priority(Priority.IMMEDIATE)
                .apply(options)
                .fitCenter()
                .into(new BitmapImageViewTarget(editorView) {
                    @Override
                    public void setResource(Bitmap loadedBitmap) {
                        final Bitmap resource = loadedBitmap;
                        editorView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        editorView.setBitmap(resource);
                        editorView.setTag(Integer.valueOf(position));
                        editorView.setTag(com.lanbezo.camerahorcts.R.id.aew, Integer.valueOf(position));
                        pgb.setVisibility(View.GONE);
                    }
                });
    }
}
