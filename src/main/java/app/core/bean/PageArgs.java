package app.core.bean;

/**
 * What a page is opened for: the request code of the editor tool that opened it (written: the tree
 * names it, holds none; only the member its pages read).
 */
public class PageArgs {
    public int requestCode;

    public PageArgs(int requestCode) {
        this.requestCode = requestCode;
    }
}
