/*
 * Defines one of six three-panel page variants, chosen by position, with a title made of a decoded
 * prefix plus the position. applyLayout applies that variant through the inherited setRatio and
 * setSplitRatio calls. Positions 0–3 pair one 0.5 ratio with one 0.56/0.44 split. Positions 4 and
 * 5 apply two splits, one of them reversed to 0.44/0.56. Each split pair sums to 1.
 */
package app.ui.tabs.page;

import app.base.common.StringDecoder;

import app.puzzle.editor.common.tabs.layout.SplitLayout;

public class ThreePanelPage extends BasePage {
    public ThreePanelPage(int position) {
        super(position);
        setTitle(StringDecoder.decode("UUcKeA==") + position);
    }

    @Override
    public int getPageCount() {
        // Must match the six pages TabPageFactory builds for type 3, or BasePage logs an error.
        return 6;
    }

    @Override
    public void applyLayout() {
        switch (position) {
            case 0: {
                // Cases 0 and 1 differ only in the split's first argument (0 versus 1). Cases 2
                // and 3 repeat them with FIRST_PART and SECOND_PART swapped.
                setRatio(0, SplitLayout.Companion.SECOND_PART, 0.5f);
                setSplitRatio(0, SplitLayout.Companion.FIRST_PART, 0.56f, 0.44f);
                break;
            }
            case 1: {
                setRatio(0, SplitLayout.Companion.SECOND_PART, 0.5f);
                setSplitRatio(1, SplitLayout.Companion.FIRST_PART, 0.56f, 0.44f);
                break;
            }
            case 2: {
                setRatio(0, SplitLayout.Companion.FIRST_PART, 0.5f);
                setSplitRatio(0, SplitLayout.Companion.SECOND_PART, 0.56f, 0.44f);
                break;
            }
            case 3: {
                setRatio(0, SplitLayout.Companion.FIRST_PART, 0.5f);
                setSplitRatio(1, SplitLayout.Companion.SECOND_PART, 0.56f, 0.44f);
                break;
            }
            case 4: {
                // Case 4 uses index 0 for both splits, with opposite parts and mirrored
                // proportions (0.44/0.56 then 0.56/0.44).
                setSplitRatio(0, SplitLayout.Companion.SECOND_PART, 0.44f, 0.56f);
                setSplitRatio(0, SplitLayout.Companion.FIRST_PART, 0.56f, 0.44f);
                break;
            }
            case 5: {
                setSplitRatio(0, SplitLayout.Companion.FIRST_PART, 0.56f, 0.44f);
                setSplitRatio(1, SplitLayout.Companion.SECOND_PART, 0.44f, 0.56f);
                break;
            }
            default:
                // Positions outside 0–5 change nothing, so the page keeps its inherited layout.
                break;
        }
    }
}
