/*
 * Stand-in for the push SDK's factory of the window an in-app message is shown in (which the
 * tree lacks): the tree's FloatWindow3 for every style.
 */
package cn.jpush.android.popup;

import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.remoteconfig.WindowConfig;

public class MessageWrapper {
    public static FloatWindow3 create(WindowConfig config, PopupConfig message) {
        return new FloatWindow3(config, message);
    }
}
