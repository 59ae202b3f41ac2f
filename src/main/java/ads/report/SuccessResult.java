package ads.report;

public final class SuccessResult implements EventOutcome {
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
