/*
 * Close action for an action dialog. It logs an analytics event carrying the current editor's
 * title and subtitle, then refreshes FontStyles.
 */
package app.camera;

import app.editor.core.common.model.BaseEditorFragment;
import app.shell.core.ui.widget.dialog.ActionDialog;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class PrefsProvider implements ActionDialog.Closable {
    @Override
    public void run() {
        BaseEditorFragment editor = FontStyles.getEditor();
        // The editor may be absent, in which case a null title is logged.
        String title = editor != null ? editor.title : null;
        BaseEditorFragment editor2 = FontStyles.getEditor();
        String subtitle = editor2 != null ? editor2.subtitle : null;
        // 130864 marks the parameters left at their default values
        AppEventLogger.logEvent(StringDecoder.decode("ERhcOAQUB2YgAw0FWj4yBQNYOQIG"), StringDecoder.decode("Ah9NOhgVNVwxBBU1STQKBA=="), StringDecoder.decode("AwtaPg=="), title, null, null, StringDecoder.decode("FgtNMB8MC0s+"), subtitle, null, null, null, null, null, null, null, null, null, 130864, null);
        // The refresh runs after logging, so the event records the title and subtitle as they were
        // before it.
        FontStyles.INSTANCE.refresh();
    }
}
