package app.pinyin.index;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contacts are indexed by their first letter, accents folded to the letter; a leading digit goes under '#', any other sign under the default index. */
@RunWith(RobolectricTestRunner.class)
public class LatinIndexerTest {

    @Test
    public void namesGoUnderTheirFirstLetter() {
        LatinIndexer indexer = new LatinIndexer(RuntimeEnvironment.getApplication());
        assertEquals(Character.valueOf('E'), indexer.getLetter("  Émile"));
        assertEquals(Character.valueOf('Z'), indexer.getLetter("zoe"));
        assertEquals(Character.valueOf('#'), indexer.getLetter("42 street"));
        assertEquals(Character.valueOf(BaseIndexer.DEFAULT_INDEX.charAt(0)), indexer.getLetter("Ωmega"));
    }

    /** A Thai name of a lone leading vowel sign is indexed by that sign instead of reading past its end. */
    @Test
    public void aThaiNameOfOnlyALeadingVowelGetsAnIndex() {
        ThaiIndexer indexer = new ThaiIndexer(RuntimeEnvironment.getApplication());
        assertEquals(Character.valueOf('#'), indexer.getLetter("\u0E40"));
    }
}
