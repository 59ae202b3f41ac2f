package app.age.list;

import app.base.main.common.share.callback.Callback2;

public interface ResultProvider {
   void release();

   Callback2 createShareTask(String id, String path, boolean enabled, boolean force, int mode);
}
