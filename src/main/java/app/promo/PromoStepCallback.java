package app.promo;

/** A step of an update offer (shown, confirmed, cancelled): true when it was taken. */
public interface PromoStepCallback<T> {
    boolean call(T value);
}
