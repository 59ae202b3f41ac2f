package app.base.common.dialog.model;

/**
 * A page of the ads' banner panel (`ads.banner.BannerPageProvider.getPages`, keyed by position); no file of
 * the tree reads a member of one.
 */
public final class BannerPanelPage {
}
