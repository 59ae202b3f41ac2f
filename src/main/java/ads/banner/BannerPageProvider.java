package ads.banner;

import java.util.Map;

import app.base.common.dialog.model.BannerPanelPage;

public interface BannerPageProvider {
  public Map<Integer, BannerPanelPage> getPages();
}
