package app.ads.model;

/**
 * One source of an ad unit's strategy as the loader works through it; the callbacks hand it on with a
 * result or an error (null when no strategy source was involved).
 */
public class AdEvent implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
