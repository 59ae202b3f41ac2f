package album.model;

/**
 * Told of each ad slot of a list once its ad is loaded or has failed; the item is what stands in
 * the list at that position.
 */
public interface FeedAdListener {
}
