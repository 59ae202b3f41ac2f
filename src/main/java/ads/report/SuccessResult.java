package ads.report;

public final class SuccessResult implements EventLogger {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public int code() {
        return 200;
    }

    @Override
    public String getName() {
        return null;
    }
}
