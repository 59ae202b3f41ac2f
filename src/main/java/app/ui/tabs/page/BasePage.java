/*
 * Base for layout pages that store their index within a family of pages. The constructor calls the
 * abstract getPageCount before any subclass field is set, so implementations must return a
 * constant.
 */
package app.ui.tabs.page;

import android.util.Log;

import app.base.common.StringDecoder;

import app.puzzle.editor.common.tabs.layout.base.LayoutTemplate;

public abstract class BasePage extends LayoutTemplate {

    /**
     * Read by subclasses' applyLayout to choose which arrangement to apply.
     */
    public int position;
    private static final String TAG = StringDecoder.decode("Lx9UNwgTOVU0AxUmWCwCFB4=");

    public BasePage(int i) {
        // An out-of-range position is only logged; it is still stored
        if (i >= getPageCount()) {
            Log.e(TAG, StringDecoder.decode("Lx9UNwgTOVU0AxUmWCwCFB4DdRkJDxk4AhIeGSEFBAdcdQ4OH1chTQgZGQ==") + getPageCount() + StringDecoder.decode("QUZAOhhBGVE6GA0OGTkIFUpNPQgMDxkzHw4HGWVNFQUZ") + (getPageCount() - 1) + StringDecoder.decode("QUQ="));
        }
        this.position = i;
    }

    public abstract int getPageCount();

    public int getPosition() {
        return this.position;
    }
}
