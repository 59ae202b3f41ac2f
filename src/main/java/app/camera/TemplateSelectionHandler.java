package app.camera;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.common.lib.data.model.entity.template.TemplateItem;
import app.base.common.lib.ui.widget.template.listener.TemplateHandleListener;
import app.camera.util.ClickThrottle;
import app.module.common.template.file.util.TemplateFiles;

public final class TemplateSelectionHandler extends Lambda implements Function1 {
    public final TemplatePickerView pickerView;

    public TemplateSelectionHandler(TemplatePickerView pickerView) {
        super(1);
        this.pickerView = pickerView;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        if (this.pickerView.templateHandleListener == null) {
            return;
        }
        if (!ClickThrottle.canClick()) {
            return;
        }
        List list = this.pickerView.items;
        if (list != null) {
            TemplateItem templateItem = (TemplateItem) CollectionsKt.getOrNull(list, position);
            if (templateItem != null) {
                if (Intrinsics.areEqual(templateItem.getId(), this.pickerView.templateId)) {
                    return;
                }
                if (!templateItem.hasLocalPath()) {
                    templateItem.setLocalPath(TemplateFiles.getLocalPath(templateItem.getId()));
                }
                TemplateHandleListener templateHandleListener = this.pickerView.templateHandleListener;
                templateHandleListener.onTemplateSelected(templateItem);
            }
        }
    }
}
