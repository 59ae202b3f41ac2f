package app.sdk.core.errors;

public class ErrorCodes {

    public static int CODE_40000 = 40000;

    public static int CODE_40003 = 40003;

    public static int CODE_40002 = 40002;


}
