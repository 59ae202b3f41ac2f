package app.base.common.ui.model.label.step.padding;

import java.io.Serializable;

/**
 * An entry of a label record (`app.model.label.Record`): the record only keeps and parcels its
 * entries (as Serializable); no file of the tree reads a member of one.
 */
public class Item implements Serializable {
}
