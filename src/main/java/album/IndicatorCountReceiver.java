package album;

/**
 * Receives the indicator count to display and a request to clear.
 */
public interface IndicatorCountReceiver {

    void showIndicatorView(int count);

    void clear();
}
