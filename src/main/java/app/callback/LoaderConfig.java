/*
 * Wraps a Builder that holds a Loader.InstanceHolder, and build() asks that holder for a Loader.
 * LoaderFactory is a holder that hands out the shared LoaderImpl singleton.
 */
package app.callback;

public class LoaderConfig {

    //
    // Fields
    //

    public Builder builder;

    //
    // Nested
    //

    public static final class LoaderFactory implements Loader.InstanceHolder {

        //
        // InstanceHolder
        //

        @Override
        public Loader create() {
            // Returns the shared instance, so every Loader made through this factory is the same
            // object.
            return getLoader();
        }

        //
        // Methods
        //

        public LoaderImpl getLoader() {
            return LoaderImpl.getInstance();
        }
    }

    public static class Builder {

        //
        // Fields
        //

        public Loader.InstanceHolder instanceHolder;

        //
        // Methods
        //

        public Builder(Loader.InstanceHolder factory) {
            this.instanceHolder = factory;
        }

        public LoaderConfig build() {
            return new LoaderConfig(this);
        }

        public static Loader.InstanceHolder getFactory(Builder builder) {
            return builder.instanceHolder;
        }
    }

    //
    // Constructor
    //

    public LoaderConfig(Builder builder) {
        // Only the builder itself is checked here; the holder it carries is not.
        if (builder == null) {
            throw new IllegalArgumentException("builder is null");
        }
        this.builder = builder;
    }

    //
    // Methods
    //

    public Loader build() {
        // Each call asks the holder again. With LoaderFactory, that returns the same singleton
        // every time.
        return Builder.getFactory(builder).create();
    }
}
