package app.ui.binding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * AppCompatActivity 基类：通过 {@link #inflateBinding(LayoutInflater)}
 * 返回 ViewBinding，并在 {@link #onCreate(Bundle)} 中绑定内容视图。
 *
 * 同时实现 {@link CustomAdapt}，为 AutoSize 提供统一的设计尺寸（360dp，基于宽度）。
 *
 * @param <T> ViewBinding 类型
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity implements CustomAdapt {

    /**
     * Never cleared, so it stays set from onCreate for the life of the activity.
     */
    public T binding;

    /** 由子类提供 ViewBinding 的 inflate 调用（通常为 {@code YourBinding.inflate(getLayoutInflater())}）。 */
    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater);

    /** 在 super.onCreate 之前调用的可选预处理。 */
    public void preCreate(@Nullable Bundle savedInstanceState) {
    }

    /** 在内容视图设置完成后的初始化（事件绑定 / 数据填充等）。 */
    public abstract void initViews(@NonNull T binding, @Nullable Bundle savedInstanceState);

    /**
     * 以宽度为基准进行适配
     */
    @Override
    public final boolean isBaseOnWidth() {
        // Width is the dimension AutoSize scales against, paired with the 360dp value below.
        return true;
    }

    /**
     * 设计稿尺寸，这里是 360dp
     */
    @Override
    public final float getSizeInDp() {
        // With width as the base, a 1080px-wide screen maps 360dp to 1080px, so 1dp becomes 3px.
        return 360.0F;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the binding and content view do not exist yet here.
        preCreate(savedInstanceState);

        super.onCreate(savedInstanceState);

        // Inflated after super.onCreate so the inflater belongs to a created activity.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());

        // Receives the same binding just set as content, so binding and requireBinding are already
        // usable inside initViews.
        initViews(binding, savedInstanceState);
    }

    /** 强制获取非空 ViewBinding（必须在 {@link #onCreate(Bundle)} 之后调用）。 */
    @NonNull
    public T requireBinding() {
        return Objects.requireNonNull(binding);
    }
}
