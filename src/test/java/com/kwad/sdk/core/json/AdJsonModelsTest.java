package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwad.components.core.webview.b.b.r;
import com.kwad.sdk.core.b.a.hq;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.misc.text.ListInfo;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad SDK's JSON models as its code reads and writes them: through the tree's converters
 * (com.kwad.sdk.core.json and the short-named com.kwad.sdk.core.b.a).
 */
@RunWith(RobolectricTestRunner.class)
public class AdJsonModelsTest {

    @Test
    public void listOfNestedModelsSurvivesWriteAndRead() {
        AdStyleInfo.ExtraDisplayInfo info = new AdStyleInfo.ExtraDisplayInfo();
        info.exposeTagInfoList = new ArrayList<>();
        for (String text : new String[] {"hot", "new"}) {
            AdStyleInfo.ExposeTagInfo tag = new AdStyleInfo.ExposeTagInfo();
            tag.text = text;
            info.exposeTagInfoList.add(tag);
        }
        JSONObject json = info.toJson();

        AdStyleInfo.ExtraDisplayInfo read = new AdStyleInfo.ExtraDisplayInfo();
        new ExtraDisplayInfoConverter().parseJson(read, json);
        assertEquals(2, read.exposeTagInfoList.size());
        assertEquals("hot", ((AdStyleInfo.ExposeTagInfo) read.exposeTagInfoList.get(0)).text);
        assertEquals("new", ((AdStyleInfo.ExposeTagInfo) read.exposeTagInfoList.get(1)).text);
    }

    @Test
    public void nestedModelIsWrittenInsideItsParent() {
        StatusInfo.NativeAdRequestInfo request = new StatusInfo.NativeAdRequestInfo();
        request.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        request.nativeAdStyleControl.enableShake = true;

        StatusInfo.NativeAdRequestInfo read = new StatusInfo.NativeAdRequestInfo();
        read.parseJson(request.toJson());
        assertTrue(read.nativeAdStyleControl.enableShake);
    }

    @Test
    public void defaultValuesAreLeftOut() {
        ABParams params = new ABParams();
        params.drawActionBarTimes = "";
        assertEquals(0, params.toJson().length());

        StatusInfo.NativeAdStyleControl control = new StatusInfo.NativeAdStyleControl();
        JSONObject json = control.toJson();
        assertEquals(0, json.length());
        control.parseJson(json);
        assertFalse(control.enableShake);
    }

    @Test
    public void shortNamedConverterReadsWhatItWrites() {
        r template = new r();
        template.templateId = "tk-7";
        d_2 converter = new hq();
        JSONObject json = converter.b(template, null);

        r read = new r();
        converter.a(read, json);
        assertEquals("tk-7", read.templateId);

        r empty = new r();
        empty.parseJson(null);
        assertEquals(null, empty.templateId);
    }

    @Test
    public void jsonNullTextReadsAsEmpty() throws Exception {
        // The keys are hidden strings (empty here), so one null entry stands for every text field.
        JSONObject json = new JSONObject().put("", JSONObject.NULL);

        ListInfo.AdTextPair pair = new ListInfo.AdTextPair();
        new AdTextPairParser().parseJson(pair, json);
        assertEquals("", pair.primaryText);

        r template = new r();
        new hq().a(template, json);
        assertEquals("", template.templateId);
    }
}
