/*
 * Abstract FrameLayout that doubles as a MenuListener and carries a public noSetting flag, set
 * through setNoSetting or written directly.
 */
package camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseMenuLayout extends FrameLayout implements MenuListener {
    public boolean noSetting;

    /**
     * The context-and-attributes constructor is the one Android's layout inflater calls, so
     * subclasses can be declared in XML.
     */
    public BaseMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoSetting(boolean b){
        noSetting = b;
    }

    @Override
    public void showIndicatorView(int count) {
        // Indicator display is MenuListener's default, which reports the change.
        MenuListener.super.showIndicatorView(count);
    }
}
