package app.camera;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.common.lib.ui.widget.template.adapter.TemplateAdapter;

public final class AdapterInitializer extends Lambda<TemplateAdapter> implements Function0<TemplateAdapter> {
    public final Context context;
    public final TemplatePickerView pickerView;

    public AdapterInitializer(Context context, TemplatePickerView templatePickerView) {
        super(0);
        this.context = context;
        this.pickerView = templatePickerView;
    }

    @Override
    public final TemplateAdapter invoke() {
        return new TemplateAdapter(this.context, new TemplateSelectionHandler(this.pickerView));
    }
}
