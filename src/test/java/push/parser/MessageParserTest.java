package push.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.PushMessageRecord;
import app.model.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class MessageParserTest {

    @Test
    public void aNoticePayloadStopsAfterItsLinkAndOtherTypesReadTheirPictures() {
        PushMessage notice = MessageParser.parseMessage("{\"\":3}");
        assertEquals(3, notice.getType());
        assertEquals("3", notice.getUrl());
        assertNull(notice.getImageUrl());
        assertNull(notice.getFallbackUrl());

        PushMessage picture = MessageParser.parseMessage("{\"\":1}");
        assertEquals(1, picture.getType());
        assertEquals("1", picture.getImageUrl());
        assertEquals("1", picture.getMessageId());
    }

    @Test
    public void aPayloadThatIsNoJsonGivesNoMessage() {
        assertNull(MessageParser.parseMessage("not json"));
    }

    @Test
    public void anExpiredCustomMessageGivesNoRecordWhileTheRawReadingKeepsIt() {
        assertNull(InfoParser.parseInfo("{\"\":\"7\"}"));

        PushMessageRecord raw = InfoParser.parseInfoRaw("{\"\":\"7\"}");
        assertEquals("7", raw.msgId);
        assertEquals(7L, raw.expireTime);
        assertEquals(raw.startTime, raw.endTime);
    }

    @Test
    public void aCustomMessageWithoutItsTypeGivesNoRecordWhileTheRawReadingKeepsAnEmptyOne() {
        assertNull(InfoParser.parseInfo("{}"));

        PushMessageRecord raw = InfoParser.parseInfoRaw("{}");
        assertNull(raw.msgId);
        assertNull(raw.content);
    }
}
