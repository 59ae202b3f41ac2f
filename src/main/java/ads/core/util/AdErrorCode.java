package ads.core.util;

/**
 * The error codes of the ad mediation: each has a code (a number as text, what the reports carry) and a
 * short message.
 */
public enum AdErrorCode {
    SUCCESS("0", "success"),
    LOAD_SUCCESS("1", "load success"),
    ERROR("1002", "error"),
    UNKNOWN("1003", "unknown"),
    DEFAULT("1004", "default"),
    ACTIVITY_MISSING("1005", "activity missing"),
    ACTIVITY_NULL("1006", "activity null"),
    ACTIVITY_UNAVAILABLE("1007", "activity unavailable"),
    AD_CACHE_EMPTY("1008", "ad cache empty"),
    AD_CACHE_MISS("1009", "ad cache miss"),
    AD_EMPTY("1010", "ad empty"),
    AD_FAILED("1011", "ad failed"),
    AD_LOAD_ERROR("1012", "ad load error"),
    AD_LOAD_FAILED("1013", "ad load failed"),
    AD_NULL("1014", "ad null"),
    AD_SIZE_EMPTY("1015", "ad size empty"),
    BAD_KEY("1016", "bad key"),
    BID_FAIL("1017", "bid fail"),
    BUSY("1018", "busy"),
    CLOSED("1019", "closed"),
    CONFIG_FAIL("1020", "config fail"),
    CONFIG_NOT_LOADED("1021", "config not loaded"),
    CONFIG_NOT_READY("1022", "config not ready"),
    CONTEXT_NULL("1023", "context null"),
    DEFAULT_ERROR("1024", "default error"),
    EMPTY_PLACEMENT("1025", "empty placement"),
    ERROR_0("1026", "error 0"),
    ERROR_1("1027", "error 1"),
    ERROR_10("1028", "error 10"),
    ERROR_11("1029", "error 11"),
    ERROR_12("1030", "error 12"),
    ERROR_13("1031", "error 13"),
    ERROR_14("1032", "error 14"),
    ERROR_15("1033", "error 15"),
    ERROR_16("1034", "error 16"),
    ERROR_17("1035", "error 17"),
    ERROR_18("1036", "error 18"),
    ERROR_2("1037", "error 2"),
    ERROR_3("1038", "error 3"),
    ERROR_4("1039", "error 4"),
    ERROR_5("1095", "error 5"),
    ERROR_6("1040", "error 6"),
    ERROR_7("1041", "error 7"),
    ERROR_8("1042", "error 8"),
    ERROR_9("1043", "error 9"),
    ERROR_PARAMETERS_EMPTY_PLACEMENT_ID("1044", "error parameters empty placement id"),
    ERROR_PARAMETER_CONTEXT("1045", "error parameter context"),
    ERROR_SDK_RETURN_EMPTY("1046", "error sdk return empty"),
    ERROR_SDK_SWITCH_STATUS("1047", "error sdk switch status"),
    ERROR_STRATEGY_FILTERED("1048", "error strategy filtered"),
    ERROR_STRATEGY_IN_CACHE("1049", "error strategy in cache"),
    EXTRA_RESULT_CHANGED("1050", "extra result changed"),
    INIT_ERROR("1051", "init error"),
    INIT_FAILED("1052", "init failed"),
    INVALID_DATA("1053", "invalid data"),
    INVALID_KEY("1054", "invalid key"),
    INVALID_PLACEMENT("1055", "invalid placement"),
    INVALID_PLACEMENT_ID("1056", "invalid placement id"),
    LIST_EMPTY("1057", "list empty"),
    LOAD_ERROR("1058", "load error"),
    LOAD_FAIL("1059", "load fail"),
    LOAD_FAILED("1060", "load failed"),
    LOAD_TIMEOUT("1061", "load timeout"),
    NATIVE_ERROR("1062", "native error"),
    NETWORK_ERROR("1063", "network error"),
    NOT_INITIALIZED("1064", "not initialized"),
    NOT_READY("1065", "not ready"),
    NOT_SHOWN("1066", "not shown"),
    NO_ACTIVITY("1067", "no activity"),
    NO_AD("1068", "no ad"),
    NO_ADS("1069", "no ads"),
    NO_AD_FILL("1070", "no ad fill"),
    NO_FILL("1071", "no fill"),
    NO_PLACEMENT_ID("1072", "no placement id"),
    NO_RESULT("1073", "no result"),
    OTHER_ERROR("1074", "other error"),
    PARAM_EMPTY("1075", "param empty"),
    PARAM_ERROR("1076", "param error"),
    PARAM_INVALID("1077", "param invalid"),
    PARSE_ERROR("1078", "parse error"),
    PLACEMENT_BLOCKED("1079", "placement blocked"),
    PLACEMENT_EMPTY("1080", "placement empty"),
    PLACEMENT_ID_EMPTY("1081", "placement id empty"),
    PLACEMENT_ID_MISSING("1082", "placement id missing"),
    RATE_LIMITED("1083", "rate limited"),
    REPEATED_AD("1084", "repeated ad"),
    REQUEST_LIMITED("1085", "request limited"),
    SDK_INIT_FAILED("1086", "sdk init failed"),
    SDK_NOT_INITIALIZED("1087", "sdk not initialized"),
    SDK_NOT_READY("1088", "sdk not ready"),
    SERVER_ERROR("1089", "server error"),
    SOURCE_RESULT("1090", "source result"),
    TIMEOUT("1091", "timeout"),
    UNKNOWN_AD("1092", "unknown ad"),
    UNKNOWN_ERROR("1093", "unknown error"),
    VERIFY_FAILED("1094", "verify failed");

    public final String code;
    public final String message;
    /** The same values under the names some callers read. */
    public final String errorCode;
    public final String errorMessage;
    public final String msg;
    public final String domain;

    AdErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
        this.errorCode = code;
        this.errorMessage = message;
        this.msg = message;
        this.domain = code;
    }
}
