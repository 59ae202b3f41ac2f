package app.camera;

import android.content.Context;

import app.download.core.template.bean.TemplateLaunchInfo;
import app.lib.base.common.editor.config.model.params.TemplateParams;

/**
 * Opens a made template again in the template editor. The tree holds no template editor: the
 * launch goes nowhere.
 */
public final class TemplateEditorLauncher {
    private TemplateEditorLauncher() {
    }

    public static void start(Context context, TemplateLaunchInfo info, TemplateParams params) {
    }
}
