package app.base.core.ui.frame;

/** A page a presenter (CoroutineOwner) serves; the presenter tells it what it loaded. */
public interface BaseView {
}
