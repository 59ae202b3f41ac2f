/*
 * Stand-in for the push SDK's factory of the window an in-app message is shown in (which the
 * tree lacks): the tree's floating window FloatWindow2 for a message of the schedule style (its
 * info is a ScheduleConfig, as FloatWindow2 reads it), the tree's FloatWindow3 for every other style.
 */
package cn.jpush.android.popup;

import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.config.ScheduleConfig;
import cn.jpush.android.remoteconfig.WindowConfig;

public class MessageWrapper {
    public static FloatWindow3 create(WindowConfig config, PopupConfig message) {
        if (message instanceof ScheduleConfig) {
            return new FloatWindow2(config, message);
        }
        return new FloatWindow3(config, message);
    }
}
