package app.helper;

import android.content.Context;

import app.lib.base.common.editor.config.model.params.TemplateParams;

/**
 * Opens a template of the newer kind (ids from 100000) in its editor. The tree holds no such
 * editor: the launch goes nowhere.
 */
public final class TemplateLauncher {
    private TemplateLauncher() {
    }

    public static void open(Context context, TemplateParams params, String from, boolean edit) {
    }

    public static void open$default(Context context, TemplateParams params, String from, boolean edit, int mask, Object marker) {
        if ((mask & 8) != 0) {
            edit = false;
        }
        open(context, params, from, edit);
    }
}
