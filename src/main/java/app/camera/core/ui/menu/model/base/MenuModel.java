package app.camera.core.ui.menu.model.base;

import java.util.ArrayList;
import java.util.List;

import app.camera.core.ui.menu.action.ActivityAction;
import camera.ui.MenuListener;
import camera.ui.MenuPresenter;

/**
 * A camera menu entry with a few options of which one is selected (flash, timer, camera...). Picking an
 * option applies it, tells the menu view, and shows its name on the page.
 */
public abstract class MenuModel {
    public final MenuListener listener;
    public final List<MenuOption> options = new ArrayList<>();
    public MenuPresenter.ActionHandler handler;
    public int selected = 0;
    public boolean active = true;
    public boolean toggled = false;
    public boolean darkTheme = false;

    public MenuModel(MenuListener listener) {
        this.listener = listener;
    }

    public void bind(MenuPresenter.ActionHandler handler) {
        this.handler = handler;
    }

    public List<MenuOption> getOptions() {
        return options;
    }

    public List<MenuOption> getItems() {
        return options;
    }

    public int getSelected() {
        return selected;
    }

    public int getCurrentIndex() {
        return selected;
    }

    public int getIndex() {
        return selected;
    }

    public MenuOption getCurrent() {
        return options.isEmpty() ? null : options.get(selected);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    /** Whether the menu views show this model's entry. */
    public boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    /** Takes the selection again from where the setting is kept. */
    public void refresh() {
        int index = indexOfValue(loadValue());
        if (index >= 0) {
            selected = index;
        }
    }

    /** Picks the option at the given position; an inactive model or a bad position does nothing. */
    public void select(int position) {
        if (!active || position < 0 || position >= options.size()) {
            return;
        }
        selected = position;
        MenuOption option = options.get(position);
        apply(option.getValue());
        if (listener != null) {
            listener.onChanged();
        }
        if (handler != null) {
            handler.handle(new ActivityAction(option.getTitle()));
        }
    }

    /** Moves to the next option, round. */
    public void onClick() {
        if (!options.isEmpty()) {
            select((selected + 1) % options.size());
        }
    }

    public boolean shouldHideIcon() {
        return !active;
    }

    public int indexOfValue(int value) {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getValue() == value) {
                return i;
            }
        }
        return -1;
    }

    /** The value kept for this setting. */
    public abstract int loadValue();

    /** Keeps and applies the chosen value. */
    public abstract void apply(int value);
}
