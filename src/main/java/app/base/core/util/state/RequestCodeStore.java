package app.base.core.util.state;

/**
 * The request code of the page flow in progress (1: started from the guide, 2: guide finished).
 */
public final class RequestCodeStore {
    public static final RequestCodeStore INSTANCE = new RequestCodeStore();

    public int requestCode;

    public final int getRequestCode() {
        return requestCode;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
