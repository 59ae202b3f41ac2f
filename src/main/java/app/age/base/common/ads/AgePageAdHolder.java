package app.age.base.common.ads;

/**
 * The ad loader of an age/blur page (BlurFragment): the page only lets it go when it is done, which
 * releases app.shell's ad loader it holds, if any.
 */
public final class AgePageAdHolder {
    public app.shell.core.common.ads.PageAdLoader loader;

    public void destroy() {
        if (loader != null) {
            loader.release();
        }
        loader = null;
    }
}
