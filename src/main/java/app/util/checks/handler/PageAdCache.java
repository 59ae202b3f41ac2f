package app.util.checks.handler;


/**
 * A cache of ads for pages: it is told which ad a page used, and gives the ad kept under a key.
 */
public interface PageAdCache {
}
