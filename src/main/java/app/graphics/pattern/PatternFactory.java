package app.graphics.pattern;

import app.core.base.common.graphics.pattern.CollagePatternLayout;
import app.core.base.common.graphics.pattern.SingleImagePanel;
import app.evdenor.resource.adapter.game.pattern.NinePhotoCollageLayout;
import app.puzzle.resource.common.adapter.patterns.base.PatternItem;
import app.puzzle.resource.common.layout.pattern.MultiModePatternLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a type number to the full set of indexed variants of one panel class.
 */
public class PatternFactory {

    // Builds one pattern per index for the given type; unknown types give an empty list.
    public static List<PatternItem> getPatterns(int type) {
        List<PatternItem> patterns = new ArrayList<>();
        // Each loop bound is the number of variants its class accepts; for PlayerFrames it is 9,
        // matching its getSize, and the two must change together.
        switch (type) {
            case 2:
                // Indices always start at 0 and run consecutively, so list position equals the
                // index passed to the constructor.
                for (int i = 0; i < 6; i++) {
                    SingleImagePanel pattern = new SingleImagePanel(i);
                    patterns.add(pattern);
                }
                break;
            case 3:
                for (int i = 0; i < 6; i++) {
                    ExplosionEffect pattern = new ExplosionEffect(i);
                    patterns.add(pattern);
                }
                break;
            case 1:
                for (int i = 0; i < 6; i++) {
                    PatternB pattern = new PatternB(i);
                    patterns.add(pattern);
                }
                break;
            case 4:
                for (int i = 0; i < 8; i++) {
                    FireEffect pattern = new FireEffect(i);
                    patterns.add(pattern);
                }
                break;
            case 5:
                for (int i = 0; i < 17; i++) {
                    CollagePatternLayout pattern = new CollagePatternLayout(i);
                    patterns.add(pattern);
                }
                break;
            case 6:
                for (int i = 0; i < 12; i++) {
                    MultiModePatternLayout pattern = new MultiModePatternLayout(i);
                    patterns.add(pattern);
                }
                break;
            case 7:
                for (int i = 0; i < 9; i++) {
                    PlayerFrames pattern = new PlayerFrames(i);
                    patterns.add(pattern);
                }
                break;
            case 8:
                for (int i = 0; i < 11; i++) {
                    ModeLayoutPattern pattern = new ModeLayoutPattern(i);
                    patterns.add(pattern);
                }
                break;
            case 9:
                for (int i = 0; i < 8; i++) {
                    NinePhotoCollageLayout pattern = new NinePhotoCollageLayout(i);
                    patterns.add(pattern);
                }
                break;
        }
        // Types outside 1 to 9 match no case, so the caller gets a new empty list, never null.
        return patterns;
    }
}
