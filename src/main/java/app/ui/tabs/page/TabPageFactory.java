/*
 * Builds the list of layout pages for a panel-count type. Each page gets a position from 0 upward,
 * and that position later selects the page's layout.
 */
package app.ui.tabs.page;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.editor.common.tabs.layout.TabItem;

public class TabPageFactory {

    /**
     * Type 1 gives four FourPanelPage entries, type 2 gives two TwoPanelPage entries, and type 3
     * gives six ThreePanelPage entries. Any other type returns an empty list.
     */
    public static List<TabItem> createPages(int type) {
        List<TabItem> pages = new ArrayList<>();

        switch (type) {
            case 1:
                for (int i = 0; i < 4; i++) {
                    pages.add(new FourPanelPage(i));
                }
                break;

            case 2:
                for (int i = 0; i < 2; i++) {
                    pages.add(new TwoPanelPage(i));
                }
                break;

            case 3:
                for (int i = 0; i < 6; i++) {
                    pages.add(new ThreePanelPage(i));
                }
                break;

        }

        return pages;
    }

}
