package app.age.list;

import app.base.common.core.age.items.AgeListData;

public interface AgeShareController {
   void release();

   AgeListData createShareTask(String id, String path, boolean enabled, boolean force, int mode);
}
