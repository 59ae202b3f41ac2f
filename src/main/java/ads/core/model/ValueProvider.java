package ads.core.model;

public interface ValueProvider {
    int getValue();
}
