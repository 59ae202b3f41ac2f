package adapter.holder;

/** An item of a holder list (EmptyItem is the one without content). */
public interface HolderListItem {
}
