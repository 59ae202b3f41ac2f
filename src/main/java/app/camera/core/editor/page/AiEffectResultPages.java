package app.camera.core.editor.page;

import org.json.JSONArray;

/**
 * The result pictures of an AI effect job (their addresses); empty while the job runs.
 */
public class AiEffectResultPages {
    public final JSONArray pages = new JSONArray();

    public final JSONArray getPages() {
        return pages;
    }
}
