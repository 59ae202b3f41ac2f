package ads.banner;

import java.util.Map;

import app.base.common.dialog.model.Companion;

public interface BasePanel {
  public Map<Integer, Companion> getPages();
}
