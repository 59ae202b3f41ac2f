package album;

/**
 * Receives the indicator count to display and a request to clear.
 */
public interface BaseActivity {

    void showIndicatorView(int count);

    void clear();
}
