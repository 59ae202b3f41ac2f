/*
 * Defines the two two-panel page variants. Each applies a single 0.56/0.44 split at index 0, and
 * the two variants differ only in which part (SECOND_PART or FIRST_PART) the split targets.
 */
package app.ui.tabs.page;

import app.base.common.StringDecoder;

import app.puzzle.editor.common.tabs.layout.SplitLayout;

public class TwoPanelPage extends BasePage {

    public TwoPanelPage(int position) {
        super(position);
        setTitle(StringDecoder.decode("UUcLeA==") + position);
    }

    @Override
    public int getPageCount() {
        // Matches the two pages TabPageFactory creates for type 2. Any position of 2 or more is
        // only logged by BasePage.
        return 2;
    }

    @Override
    public void applyLayout() {
        switch (position) {
            case 0: {
                setSplitRatio(0, SplitLayout.Companion.SECOND_PART, 0.56f, 0.44f);
                break;
            }
            case 1: {
                setSplitRatio(0, SplitLayout.Companion.FIRST_PART, 0.56f, 0.44f);
                break;
            }
            default:
                break;
        }
    }
}
