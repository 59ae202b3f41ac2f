package app.ui.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Fragment 基类：通过 {@link #inflateBinding(LayoutInflater, ViewGroup)} 返回 ViewBinding，
 * 并在视图创建完成后回调 {@link #initViews(T, Bundle)}。
 *
 * @param <T> ViewBinding 类型
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {

    @Nullable
    public T binding;

    /** 由子类提供 ViewBinding 的 inflate 调用（通常为 {@code YourBinding.inflate(inflater, container, false)}）。 */
    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /** 视图创建完成后的初始化（事件绑定 / 数据填充 / 监听等）。 */
    public abstract void initViews(@NonNull T binding, @Nullable Bundle savedInstanceState);

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored before the root is returned, so requireBinding works from
        // onViewCreated until onDestroyView.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses requireBinding so a subclass that leaves binding unset fails here with a
        // NullPointerException instead of inside initViews.
        initViews(requireBinding(), savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment never holds views after its view is destroyed;
        // requireBinding then throws until the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    /** 强制获取非空 ViewBinding（必须在 {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} 之后调用）。 */
    @NonNull
    public T requireBinding() {
        // Throws NullPointerException outside the window from onCreateView to onDestroyView.
        return Objects.requireNonNull(binding);
    }
}
