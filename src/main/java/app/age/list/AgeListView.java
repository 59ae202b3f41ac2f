/*
 * Declares the operations a screen must provide to show age-grouped items: item lists, pages,
 * progress, empty and error states, selection, title, options and a share sheet. It also extends a
 * lifecycle host. The nested Companion.showOptionsDefault fills in an omitted callback. When bit 0
 * of the mask is set, it replaces the callback with null and then forwards the call to the view's
 * showOptions.
 */
package app.age.list;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.main.feature.age.StringDecoder;
import app.main.feature.age.list.items.AgeItem;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface AgeListView extends LifecycleHost {
    public static final class Companion {
        public static void showOptionsDefault(
                AgeListView view,
                Function0 callback,
                int mask,
                Object superCall
        ) {
            // Any non-null superCall is rejected with an exception, so showOptions is reached only
            // when superCall is null.
            if (superCall != null) {
                throw new UnsupportedOperationException(
                        StringDecoder.decode(
                                "Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NDgRqIQIRPks8DgoZdToMBQNXMg=="
                        )
                );
            } else {
                // Only bit 0 matters. A mask of 1 or 3 calls showOptions(null), while a mask of 0
                // or 2 passes the given callback through unchanged.
                if ((mask & 1) != 0) {
                    callback = null;
                }

                view.showOptions(callback);
            }
        }
    }
    void clearSelection();

    void dismiss();

    void finish();

    void hideOptions();

    void hideProgress();

    void setEnabled(boolean enabled);

    void setLoading(Boolean loading);

    void setPosition(int position);

    void setSelection(boolean selected, List<String> keys);

    void setTitle(String title);

    void setVisible(Boolean visible);

    void showEmpty();

    void showError(String error);

    void showItems(List<AgeItem> items);

    void showMessage(String message);

    void showOptions(Function0<Unit> callback);

    void showPages(List<PageLayout> pages);

    void showProgress();

    /**
     * groups and keys carry the age groups and their display order, and selectedKey names the
     * group to preselect.
     */
    void showShare(
            Map<String, ? extends List<AgeItem>> groups,
            List<String> keys,
            String selectedKey,
            boolean firstOption,
            boolean secondOption,
            String extra,
            boolean thirdOption
    );
}
