package ads.gromore.feed.widget.holder;

/** The kind of the native ad views' bindings (written: the tree names it; nothing calls a member of it). */
public interface AdViewBinding {
}
