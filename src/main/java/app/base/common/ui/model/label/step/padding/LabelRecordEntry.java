package app.base.common.ui.model.label.step.padding;

import java.io.Serializable;

/** An entry of a label record (app.model.label.LabelRecord), which parcels its entries as Serializable. */
public interface LabelRecordEntry extends Serializable {
}
