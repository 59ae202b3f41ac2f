/*
 * Two callbacks, one for entering and one for exiting, with no arguments.
 */
package album.data;

public interface AnimationListener {
    void onEnter();

    void onExit();
}
