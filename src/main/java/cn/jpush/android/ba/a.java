package cn.jpush.android.ba;

import cn.jiguang.union.ads.api.JUnionAdError;

import app.base.common.StringDecoder;

/**
 * Registers additional error codes and their messages in the shared error map.
 */
public class a extends JUnionAdError {
    static {
        map.put(996, StringDecoder.decode(""));
        map.put(997, StringDecoder.decode(""));
        map.put(998, StringDecoder.decode(""));
        map.put(1028, StringDecoder.decode(""));
        map.put(1069, StringDecoder.decode(""));
        map.put(1001, StringDecoder.decode(""));
        map.put(1002, StringDecoder.decode(""));
        map.put(1003, StringDecoder.decode(""));
        map.put(1004, StringDecoder.decode(""));
        map.put(1005, StringDecoder.decode(""));
        map.put(1008, StringDecoder.decode(""));
        map.put(1007, StringDecoder.decode(""));
        map.put(1006, StringDecoder.decode(""));
        map.put(1011, StringDecoder.decode(""));
        map.put(1012, StringDecoder.decode(""));
        map.put(1013, StringDecoder.decode(""));
        map.put(1100, StringDecoder.decode(""));
        map.put(1014, StringDecoder.decode(""));
        map.put(1015, StringDecoder.decode(""));
        map.put(1016, StringDecoder.decode(""));
        map.put(1017, StringDecoder.decode(""));
        map.put(1019, StringDecoder.decode(""));
        map.put(1020, StringDecoder.decode(""));
        map.put(1021, StringDecoder.decode(""));
        map.put(1022, StringDecoder.decode(""));
        map.put(1030, StringDecoder.decode(""));
        map.put(1031, StringDecoder.decode(""));
        map.put(1032, StringDecoder.decode(""));
        map.put(1106, StringDecoder.decode(""));
        map.put(1060, StringDecoder.decode(""));
        map.put(1061, StringDecoder.decode(""));
        map.put(1050, StringDecoder.decode(""));
        map.put(1051, StringDecoder.decode(""));
        map.put(1032, StringDecoder.decode(""));
        map.put(1033, StringDecoder.decode(""));
        map.put(1034, StringDecoder.decode(""));
        map.put(1035, StringDecoder.decode(""));
        map.put(1036, StringDecoder.decode(""));
        map.put(1037, StringDecoder.decode(""));
        map.put(972, StringDecoder.decode(""));
        map.put(973, StringDecoder.decode(""));
        map.put(974, StringDecoder.decode(""));
        map.put(975, StringDecoder.decode(""));
        map.put(976, StringDecoder.decode(""));
        map.put(977, StringDecoder.decode(""));
        map.put(978, StringDecoder.decode(""));
        map.put(979, StringDecoder.decode(""));
        map.put(981, StringDecoder.decode(""));
        map.put(980, StringDecoder.decode(""));
        map.put(983, StringDecoder.decode(""));
        map.put(984, StringDecoder.decode(""));
        map.put(993, StringDecoder.decode(""));
        map.put(985, StringDecoder.decode(""));
        map.put(986, StringDecoder.decode(""));
        map.put(988, StringDecoder.decode(""));
        map.put(995, StringDecoder.decode(""));
        map.put(1000, StringDecoder.decode(""));
        map.put(1068, StringDecoder.decode(""));
        map.put(1018, StringDecoder.decode(""));
        map.put(1052, StringDecoder.decode(""));
        map.put(1053, StringDecoder.decode(""));
        map.put(1054, StringDecoder.decode(""));
        map.put(1070, StringDecoder.decode(""));
        map.put(1072, StringDecoder.decode(""));
        map.put(1071, StringDecoder.decode(""));
        map.put(1073, StringDecoder.decode(""));
        map.put(1074, StringDecoder.decode(""));
        map.put(1075, StringDecoder.decode(""));
        map.put(1090, StringDecoder.decode(""));
        map.put(1091, StringDecoder.decode(""));
        map.put(1092, StringDecoder.decode(""));
        map.put(1093, StringDecoder.decode(""));
        map.put(1094, StringDecoder.decode(""));
        map.put(1096, StringDecoder.decode(""));
        map.put(1100, StringDecoder.decode(""));
        map.put(1101, StringDecoder.decode(""));
        map.put(1102, StringDecoder.decode(""));
        map.put(1097, StringDecoder.decode(""));
        map.put(1098, StringDecoder.decode(""));
        map.put(1080, StringDecoder.decode(""));
        map.put(1105, StringDecoder.decode(""));
    }

    public a() {
        super(0);
    }
}
