package app.base.common.database.base;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.registry.PrefsBase;

import app.base.common.StringDecoder;

import app.base.common.database.cloud.config.CloudConfigReader;

public class CloudConfigPrefs extends PrefsBase implements CloudConfigReader {

    public static volatile CloudConfigPrefs instance;

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("");
    }

    public static final String str01 = StringDecoder.decode("");
    public static final String str02 = StringDecoder.decode("");
    public static final String str03 = StringDecoder.decode("");
    public static final String str04 = StringDecoder.decode("");
    public static final String str05 = StringDecoder.decode("");
    public static final String str06 = StringDecoder.decode("");
    public static final String str07 = StringDecoder.decode("");
    public static final String str08 = StringDecoder.decode("");
    public static final String str09 = StringDecoder.decode("");
    public static final String str10 = StringDecoder.decode("");
    public static final String str11 = StringDecoder.decode("");
    public static final String str12 = StringDecoder.decode("");
    public static final String str13 = StringDecoder.decode("");
    public static final String str14 = StringDecoder.decode("");
    public static final String str15 = StringDecoder.decode("");
    public static final String str16 = StringDecoder.decode("");
    public static final String str17 = StringDecoder.decode("");
    public static final String str18 = StringDecoder.decode("");
    public static final String str19 = StringDecoder.decode("");
    public static final String str20 = StringDecoder.decode("");
    public static final String str21 = StringDecoder.decode("");
    public static final String str22 = StringDecoder.decode("");
    public static final String str23 = StringDecoder.decode("");
    public static final String str24 = StringDecoder.decode("");
    public static final String str25 = StringDecoder.decode("");
    public static final String str26 = StringDecoder.decode("");
    public static final String str27 = StringDecoder.decode("");
    public static final String str28 = StringDecoder.decode("");
    public static final String str29 = StringDecoder.decode("");
    public static final String str30 = StringDecoder.decode("");
    public static final String str31 = StringDecoder.decode("");
    public static final String str32 = StringDecoder.decode("");
    public static final String str33 = StringDecoder.decode("");
    public static final String str34 = StringDecoder.decode("");
    public static final String str35 = StringDecoder.decode("");
    public static final String str36 = StringDecoder.decode("");
    public static final String str37 = StringDecoder.decode("");
    public static final String str38 = StringDecoder.decode("");
    public static final String str39 = StringDecoder.decode("");
    public static final String str40 = StringDecoder.decode("");
    public static final String str41 = StringDecoder.decode("");
    public static final String str42 = StringDecoder.decode("");
    public static final String str43 = StringDecoder.decode("");
    public static final String str44 = StringDecoder.decode("");
    public static final String str45 = StringDecoder.decode("");
    public static final String str46 = StringDecoder.decode("");
    public static final String str47 = StringDecoder.decode("");
    public static final String str48 = StringDecoder.decode("");
    public static final String str49 = StringDecoder.decode("");
    public static final String str50 = StringDecoder.decode("");
    public static final String str51 = StringDecoder.decode("");
    public static final String str52 = StringDecoder.decode("");
    public static final String loadingOverlay = StringDecoder.decode("");
    public static final String str54 = StringDecoder.decode("");
    public static final String str55 = StringDecoder.decode("");
    public static final String str56 = StringDecoder.decode("");
    public static final String str57 = StringDecoder.decode("");
    public static final String str58 = StringDecoder.decode("");
    public static final String str59 = StringDecoder.decode("");
    public static final String str60 = StringDecoder.decode("");
    public static final String str61 = StringDecoder.decode("");
    public static final String str62 = StringDecoder.decode("");
    public static final String str63 = StringDecoder.decode("");
    public static final String bottomBar = StringDecoder.decode("");
    public static final String str65 = StringDecoder.decode("");
    public static final String str66 = StringDecoder.decode("");
    public static final String str67 = StringDecoder.decode("");
    public static final String str68 = StringDecoder.decode("");
    public static final String str69 = StringDecoder.decode("");
    public static final String str70 = StringDecoder.decode("");
    public static final String str71 = StringDecoder.decode("");
    public static final String str72 = StringDecoder.decode("");
    public static final String str73 = StringDecoder.decode("");
    public static final String str74 = StringDecoder.decode("");
    public static final String str75 = StringDecoder.decode("");
    public static final String str76 = StringDecoder.decode("");
    public static final String str77 = StringDecoder.decode("");
    public static final String str78 = StringDecoder.decode("");
    public static final String str79 = StringDecoder.decode("");
    public static final String str80 = StringDecoder.decode("");
    public static final String str81 = StringDecoder.decode("");
    public static final String isPremiumUser = StringDecoder.decode("");
    public static final String str83 = StringDecoder.decode("");
    public static final String labelText = StringDecoder.decode("");
    public static final String str85 = StringDecoder.decode("");
    public static final String remainingCount = StringDecoder.decode("");
    public static final String str87 = StringDecoder.decode("");
    public static final String str88 = StringDecoder.decode("");
    public static final String str89 = StringDecoder.decode("");
    public static final String str90 = StringDecoder.decode("");
    public static final String str91 = StringDecoder.decode("");
    public static final String str92 = StringDecoder.decode("");
    public static final String str93 = StringDecoder.decode("");
    public static final String str94 = StringDecoder.decode("");
    public static final String str95 = StringDecoder.decode("");
    public static final String str96 = StringDecoder.decode("");
    public static final String str97 = StringDecoder.decode("");
    public static final String str98 = StringDecoder.decode("");
    public static final String str99 = StringDecoder.decode("");
    public static final String str100 = StringDecoder.decode("");
    public static final String str101 = StringDecoder.decode("");
    public static final String pendingKey = StringDecoder.decode("");
    public static final String str103 = StringDecoder.decode("");
    public static final String str104 = StringDecoder.decode("");
    public static final String str105 = StringDecoder.decode("");
    public static final String str106 = StringDecoder.decode("");
    public static final String str107 = StringDecoder.decode("");
    public static final String str108 = StringDecoder.decode("");
    public static final String str109 = StringDecoder.decode("");
    public static final String str110 = StringDecoder.decode("");
    public static final String str111 = StringDecoder.decode("");
    public static final String str112 = StringDecoder.decode("");
    public static final String str113 = StringDecoder.decode("");
    public static final String str114 = StringDecoder.decode("");
    public static final String str115 = StringDecoder.decode("");
    public static final String str116 = StringDecoder.decode("");
    public static final String str117 = StringDecoder.decode("");
    public static final String str118 = StringDecoder.decode("");
    public static final String str119 = StringDecoder.decode("");
    public static final String str120 = StringDecoder.decode("");
    public static final String str121 = StringDecoder.decode("");
    public static final String str122 = StringDecoder.decode("");
    public static final String str123 = StringDecoder.decode("");
    public static final String str124 = StringDecoder.decode("");

    public CloudConfigPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static CloudConfigPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (CloudConfigPrefs.class) {
                if (instance == null) instance = new CloudConfigPrefs(context.getApplicationContext());
            }
        }
        return instance;
    }

    // Returns the stored value for a known key, or "" for empty or unknown keys.
    @Override
    public String decode(String obfuscated) {
        if (TextUtils.isEmpty(obfuscated)) return "";
        int index = -1;
        switch (obfuscated.hashCode()) {
            case -2091371254:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 36;
                break;
            case -2058506227:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 16;
                break;
            case -1983049695:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 28;
                break;
            case -1919596186:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 40;
                break;
            case -1869254872:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 73;
                break;
            case -1779317367:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 57;
                break;
            case -1772994097:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 56;
                break;
            case -1705812049:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 60;
                break;
            case -1690916794:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 55;
                break;
            case -1671073353:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 4;
                break;
            case -1671073346:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 3;
                break;
            case -1630411442:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 66;
                break;
            case -1507537427:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 11;
                break;
            case -1346394843:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 65;
                break;
            case -1251507338:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 49;
                break;
            case -1099198319:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 75;
                break;
            case -1031094407:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 5;
                break;
            case -1011872001:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 20;
                break;
            case -850452529:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 64;
                break;
            case -790742580:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 61;
                break;
            case -721592430:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 37;
                break;
            case -664370558:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 43;
                break;
            case -573742646:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 42;
                break;
            case -426877189:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 44;
                break;
            case -420314814:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 12;
                break;
            case -397376135:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 1;
                break;
            case -389105092:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 10;
                break;
            case -356009485:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 54;
                break;
            case -342006678:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 8;
                break;
            case -76287712:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 14;
                break;
            case 54175799:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 15;
                break;
            case 72341209:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 31;
                break;
            case 80691353:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 46;
                break;
            case 92408914:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 63;
                break;
            case 103401563:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 67;
                break;
            case 143954015:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 24;
                break;
            case 152158340:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 48;
                break;
            case 176613656:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 23;
                break;
            case 180342280:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 52;
                break;
            case 193112478:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 22;
                break;
            case 257838251:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 41;
                break;
            case 273758129:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 0;
                break;
            case 418434853:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 53;
                break;
            case 480410636:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 70;
                break;
            case 515029048:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 17;
                break;
            case 533429522:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 33;
                break;
            case 572492914:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 58;
                break;
            case 644637474:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 13;
                break;
            case 708408682:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 35;
                break;
            case 719737874:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 45;
                break;
            case 732872697:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 32;
                break;
            case 747785456:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 29;
                break;
            case 803351016:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 30;
                break;
            case 817999688:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 47;
                break;
            case 876662918:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 19;
                break;
            case 889506831:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 34;
                break;
            case 953167289:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 51;
                break;
            case 1000702292:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 38;
                break;
            case 1026873634:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 7;
                break;
            case 1068621326:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 68;
                break;
            case 1094247261:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 59;
                break;
            case 1103468066:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 50;
                break;
            case 1114566979:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 39;
                break;
            case 1162928393:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 27;
                break;
            case 1209094385:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 72;
                break;
            case 1253395297:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 2;
                break;
            case 1274986288:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 74;
                break;
            case 1324028000:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 21;
                break;
            case 1340145547:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 6;
                break;
            case 1491247913:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 62;
                break;
            case 1579060005:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 9;
                break;
            case 1594987812:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 71;
                break;
            case 1798570502:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 69;
                break;
            case 1976015528:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 26;
                break;
            case 2070138182:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 18;
                break;
            case 2133992697:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 25;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return getString(str01, "");
            case 1:
                return getString(str03, "");
            case 2:
                return getString(str05, "");
            case 3:
                return getString(str07, "");
            case 4:
                return getString(str09, "");
            case 5:
                return getString(str11, "");
            case 6:
                return getString(str13, "");
            case 7:
                return getString(str15, "");
            case 8:
                return getString(str17, "");
            case 9:
                return getString(str19, "");
            case 10:
                return getString(str20, "");
            case 11:
                return getString(str22, "");
            case 12:
                return getString(str24, "");
            case 13:
                return getString(str25, "");
            case 14:
                return getString(str27, "");
            case 15:
                return getString(str28, "");
            case 16:
            case 17:
            case 18:
            case 19:
                return getString(str30, "");
            case 20:
                return getString(str32, "");
            case 21:
                return getString(str33, "");
            case 22:
                return getString(str35, "");
            case 23:
                return getString(str38, "");
            case 24:
                return getString(str40, "");
            case 25:
                return getString(str42, "");
            case 26:
            case 27:
                return getString(str44, "");
            case 28:
            case 29:
                return getString(str46, "");
            case 30:
                return getString(str48, "");
            case 31:
                return getString(str50, "");
            case 32:
                return getString(str52, "");
            case 33:
                return getString(str54, "");
            case 34:
                return getString(str56, "");
            case 35:
                return getString(str58, "");
            case 36:
                return getString(str60, "");
            case 37:
                return getString(str62, "");
            case 38:
                return getString(bottomBar, "");
            case 39:
                return getString(str66, "");
            case 40:
                return getString(str68, "");
            case 41:
                return getString(str70, "");
            case 42:
                return getString(str72, "");
            case 43:
                return getString(str74, "");
            case 44:
                return getString(str76, "");
            case 45:
                return getString(str77, "");
            case 46:
                return getString(str79, "");
            case 47:
                return getString(str81, "");
            case 48:
                return getString(str83, "");
            case 49:
                return getString(str105, "");
            case 50:
                return getString(str107, "");
            case 51:
                return getString(str109, "");
            case 52:
                return getString(str85, "");
            case 53:
                return getString(str87, "");
            case 54:
                return getString(str89, "");
            case 55:
                return getString(str91, "");
            case 56:
                return getString(str93, "");
            case 57:
                return getString(str97, "");
            case 58:
                return getString(str95, "");
            case 59:
                return getString(str99, "");
            case 60:
                return getString(str101, "");
            case 61:
                return getString(str103, "");
            case 62:
                return getString(str111, "");
            case 63:
                return getString(str112, "");
            case 64:
                return getString(str113, "");
            case 65:
                return getString(str114, "");
            case 66:
                return getString(str115, "");
            case 67:
                return getString(str116, "");
            case 68:
                return getString(str117, "");
            case 69:
                return getString(str118, "");
            case 70:
                return getString(str120, "");
            case 71:
                return getString(str119, "");
            case 72:
                return getString(str121, "");
            case 73:
                return getString(str122, "");
            case 74:
                return getString(str123, "");
            case 75:
                return getString(str124, "");
            default:
                return "";
        }
    }

    // Returns the second stored value for a known key, or "" for unknown keys.
    @Override
    public String decodeAlt(String obfuscated) {
        int index = -1;
        switch (obfuscated.hashCode()) {
            case -2091371254:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 33;
                break;
            case -2058506227:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 13;
                break;
            case -1983049695:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 25;
                break;
            case -1919596186:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 37;
                break;
            case -1779317367:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 53;
                break;
            case -1772994097:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 52;
                break;
            case -1705812049:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 56;
                break;
            case -1690916794:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 51;
                break;
            case -1671073353:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 4;
                break;
            case -1671073346:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 3;
                break;
            case -1507537427:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 10;
                break;
            case -1251507338:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 45;
                break;
            case -1031094407:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 5;
                break;
            case -1011872001:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 17;
                break;
            case -790742580:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 57;
                break;
            case -721592430:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 34;
                break;
            case -664370558:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 40;
                break;
            case -573742646:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 39;
                break;
            case -426877189:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 41;
                break;
            case -420314814:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 11;
                break;
            case -397376135:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 1;
                break;
            case -356009485:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 50;
                break;
            case -342006678:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 8;
                break;
            case -76287712:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 12;
                break;
            case 72341209:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 28;
                break;
            case 80691353:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 42;
                break;
            case 92408914:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 59;
                break;
            case 143954015:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 21;
                break;
            case 152158340:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 44;
                break;
            case 176613656:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 20;
                break;
            case 180342280:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 48;
                break;
            case 193112478:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 18;
                break;
            case 257838251:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 38;
                break;
            case 273758129:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 0;
                break;
            case 418434853:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 49;
                break;
            case 515029048:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 14;
                break;
            case 533429522:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 30;
                break;
            case 572492914:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 54;
                break;
            case 708408682:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 32;
                break;
            case 732872697:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 29;
                break;
            case 747785456:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 26;
                break;
            case 803351016:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 27;
                break;
            case 817999688:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 43;
                break;
            case 876662918:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 16;
                break;
            case 889506831:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 31;
                break;
            case 953167289:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 47;
                break;
            case 1000702292:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 35;
                break;
            case 1026873634:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 7;
                break;
            case 1094247261:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 55;
                break;
            case 1103468066:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 46;
                break;
            case 1114566979:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 36;
                break;
            case 1162928393:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 24;
                break;
            case 1253395297:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 2;
                break;
            case 1324028000:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 19;
                break;
            case 1340145547:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 6;
                break;
            case 1491247913:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 58;
                break;
            case 1579060005:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 9;
                break;
            case 1976015528:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 23;
                break;
            case 2070138182:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 15;
                break;
            case 2133992697:
                if (obfuscated.equals(StringDecoder.decode(""))) index = 22;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return getString(str02, "");
            case 1:
                return getString(str04, "");
            case 2:
                return getString(str06, "");
            case 3:
                return getString(str08, "");
            case 4:
                return getString(str10, "");
            case 5:
                return getString(str12, "");
            case 6:
                return getString(str14, "");
            case 7:
                return getString(str16, "");
            case 8:
                return getString(str18, "");
            case 9:
                return getString(str21, "");
            case 10:
                return getString(str23, "");
            case 11:
                return getString(str26, "");
            case 12:
                return getString(str29, "");
            case 13:
            case 14:
            case 15:
            case 16:
                return getString(str31, "");
            case 17:
                return getString(str34, "");
            case 18:
                return getString(str36, "");
            case 19:
                return getString(str37, "");
            case 20:
                return getString(str39, "");
            case 21:
                return getString(str41, "");
            case 22:
                return getString(str43, "");
            case 23:
            case 24:
                return getString(str45, "");
            case 25:
            case 26:
                return getString(str47, "");
            case 27:
                return getString(str49, "");
            case 28:
                return getString(str51, "");
            case 29:
                return getString(loadingOverlay, "");
            case 30:
                return getString(str55, "");
            case 31:
                return getString(str57, "");
            case 32:
                return getString(str59, "");
            case 33:
                return getString(str61, "");
            case 34:
                return getString(str63, "");
            case 35:
                return getString(str65, "");
            case 36:
                return getString(str67, "");
            case 37:
                return getString(str69, "");
            case 38:
                return getString(str71, "");
            case 39:
                return getString(str73, "");
            case 40:
                return getString(str75, "");
            case 41:
                return getString(str78, "");
            case 42:
                return getString(str80, "");
            case 43:
                return getString(isPremiumUser, "");
            case 44:
                return getString(labelText, "");
            case 45:
                return getString(str106, "");
            case 46:
                return getString(str108, "");
            case 47:
                return getString(str110, "");
            case 48:
                return getString(remainingCount, "");
            case 49:
                return getString(str88, "");
            case 50:
                return getString(str90, "");
            case 51:
                return getString(str92, "");
            case 52:
                return getString(str94, "");
            case 53:
                return getString(str98, "");
            case 54:
                return getString(str96, "");
            case 55:
                return getString(str100, "");
            case 56:
                return getString(pendingKey, "");
            case 57:
                return getString(str104, "");
            case 58:
                return getString(str111, "");
            case 59:
                return getString(str112, "");
            default:
                return "";
        }
    }
}
