package app.norvavio.web.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.page.lifecycle.BasePageLoader;
import app.page.lifecycle.ContextProvider;

/**
 * A fragment over a view binding whose content is set up lazily: the first time it resumes with its
 * view. The loader it attaches is detached and released with the fragment.
 */
public abstract class LazyBindingFragment<B extends ViewBinding> extends Fragment implements ContextProvider {
    public B binding;
    public boolean loaded;
    public BasePageLoader contextHolder;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(B binding, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createBinding(inflater, container);
        this.loaded = false;
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.loaded && this.binding != null) {
            this.loaded = true;
            onViewCreated(this.binding, null);
        }
    }

    public final void attachContextHolder(BasePageLoader holder) {
        this.contextHolder = holder;
        holder.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.contextHolder != null) {
            this.contextHolder.detach(this);
            this.contextHolder.release();
            this.contextHolder = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
