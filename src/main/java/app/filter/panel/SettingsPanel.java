package app.filter.panel;

import java.util.List;

import app.base.common.StringDecoder;
import app.filter.base.common.data.model.FilterItem;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface SettingsPanel extends LifecycleHost {
    void applyValue(Boolean apply, String value);
    void clearSelection();
    void dismiss();
    void refreshView();
    void resetSettings();
    void saveSettings();
    void setItems(List<FilterItem> items, boolean isOnlineType);
    void setSelectedItem(String itemName);
    void setVisible(boolean visible);
    void showSettings();
    void updateSettings(Boolean show, String message);
    void close();
    
    final class DefaultImpls {
        public static void applyValue$default(SettingsPanel obj, Boolean bool, String str, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((i & 1) != 0) {
                bool = null;
            }
            if ((i & 2) != 0) {
                str = null;
            }
            obj.applyValue(bool, str);
        }

        public static void updateSettings$default(SettingsPanel obj, Boolean bool, String str, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((i & 1) != 0) {
                bool = null;
            }
            if ((i & 2) != 0) {
                str = null;
            }
            obj.updateSettings(bool, str);
        }
    }
}
