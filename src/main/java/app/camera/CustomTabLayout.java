package app.camera;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The home pages' tab strip: setTitle puts one tab per title, each tab's id being its title's
 * hash code, which the pages' tab listeners match against their titles to pick the pager page.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(List<String> titles) {
        removeAllTabs();
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            addTab(newTab().setText(title).setId(title.hashCode()));
        }
    }
}
