/*
 * Contract for a view that binds Label data and can be shown or hidden.
 */
package app.base.common.feature.editor.listener;

import app.model.label.Label;

public interface LabelViewBinder {

    void hide();

    void bind(Label data);

    void show();
}
