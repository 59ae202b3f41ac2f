package app.base.common;

import app.age.main.feature.config.result.template.AgeResultTemplate;

/**
 * What a result view reports: a tap on its free button, and the template picked in its list.
 */
public interface ResultViewListener {
    void onClick();

    void onItemSelected(AgeResultTemplate item);
}
