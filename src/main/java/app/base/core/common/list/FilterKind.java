package app.base.core.common.list;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.tricks.R;

import app.device.CoreSdk;

import app.base.common.StringDecoder;

public final class FilterKind {
    static {
        // Decoded value is not used.
        StringDecoder.decode("");
    }

    public static final String prefsName = StringDecoder.decode("");
    public static final String prefKey = StringDecoder.decode("");

    public static BaseDialogFragment dialogFragment;

    public static FilterScope scope;

    public static ResultProvider resultProvider;

    public static final FilterKind INSTANCE = new FilterKind();

    public final BaseDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public final boolean getFlag() {
        return CommonSharedPrefs.getBoolean(
                prefsName, CoreSdk.getContext(), prefKey, true);
    }

    public final void setDialogFragment(BaseDialogFragment baseDialogFragment) {
        dialogFragment = baseDialogFragment;
    }

    public final FilterScope getScope() {
        return scope;
    }

    public final void setScope(FilterScope filterScope) {
        scope = filterScope;
    }

    public final ResultProvider getResultProvider() {
        return resultProvider;
    }

    public final void setResultProvider(ResultProvider resultProvider2) {
        resultProvider = resultProvider2;
    }

    public final void resetFlag() {
        CommonSharedPrefs.putBoolean(prefsName, CoreSdk.getContext(), prefKey, false);
    }

    public final int getEntryCode(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -2073084800:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case -1956274138:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case -1061434078:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case -350370272:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case 202421438:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case 203070878:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case 1657884956:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                case 1916606360:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getPrimaryCode();
                    }
                    break;
                default:
                    break;
            }
        }
        return ChangeImageDialogFragment.getDefaultCode();
    }

    public final String showIndicatorView(String str) {
        String link = LinkFilterKt.resolveLink(str);
        if (link != null) {
            switch (link.hashCode()) {
                case -2087169054:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -2073084800:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1956274138:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1773194532:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1184737744:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1061434078:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -991937339:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -847676046:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -350370272:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -69876125:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -69874700:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 202421438:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 203070878:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 396829838:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 507717627:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 957375725:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1018011361:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1294103254:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1307802003:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1570040239:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1657884956:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1916606360:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 2128851821:
                    if (link.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                default:
                    break;
            }
        }
        return StringDecoder.decode("");
    }

    public final int probeKind(String str) {
        if (str != null) {
            String key;
            switch (str.hashCode()) {
                case -2073084800:
                    key = "DgZdCgsUGVA6Az4cCg==";
                    break;
                case -1956274138:
                    key = "BwtaMDIHH0o8Ag8=";
                    break;
                case -1184737744:
                    key = "AgJYOwoENV4wAwUPSw==";
                    break;
                case -1061434078:
                    key = "AA1cCh4EHg==";
                    break;
                case -991937339:
                    key = "GAVMOwoEGA==";
                    break;
                case -847676046:
                    key = "EQJWIQI+C14w";
                    break;
                case -350370272:
                    key = "DB9VIQQ+DFg2CD4MTCYEDgQ=";
                    break;
                case 202421438:
                    key = "GAVMOwoEGGYzGBIDVjs=";
                    break;
                case 203070878:
                    key = "GAVMOwoEGGYzGBIDVjsyF1k=";
                    break;
                case 396829838:
                    key = "AgtLIQIOBGYzDAIP";
                    break;
                case 507717627:
                    key = "BhhWIjIOBl0=";
                    break;
                case 1657884956:
                    key = "DgZdCgsUGVA6Aw==";
                    break;
                case 1916606360:
                    key = "AwtbLDIRGFwxBAIeUDoD";
                    break;
                default:
                    return 1;
            }
            // The comparison result is ignored; every input yields 1.
            str.equals(StringDecoder.decode(key));
        }
        return 1;
    }

    public final int getResultIcon(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != 1018011361) {
                if (hashCode != 1307802003) {
                    if (hashCode == 1570040239) {
                        if (str.equals(StringDecoder.decode(""))) {
                            return R.drawable.ic_header_result_magic_face;
                        }
                    }
                } else if (str.equals(StringDecoder.decode(""))) {
                    return R.drawable.ic_header_result_magic_gender;
                }
            } else if (str.equals(StringDecoder.decode(""))) {
                return R.drawable.ic_header_result_magic_face_value;
            }
        }
        return -1;
    }

    public final int getCodeFor(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -1956274138:
                    // The comparison result is ignored; this key keeps the default.
                    str.equals(StringDecoder.decode(""));
                    break;
                case -350370272:
                    if (str.equals(StringDecoder.decode(""))) {
                        return 89;
                    }
                    break;
                case 1018011361:
                    if (str.equals(StringDecoder.decode(""))) {
                        return 105;
                    }
                    break;
                case 1294103254:
                    if (str.equals(StringDecoder.decode(""))) {
                        return 104;
                    }
                    break;
                case 1307802003:
                    if (str.equals(StringDecoder.decode(""))) {
                        return 106;
                    }
                    break;
                case 1570040239:
                    if (str.equals(StringDecoder.decode(""))) {
                        return 102;
                    }
                    break;
                case 2128851821:
                    if (str.equals(StringDecoder.decode(""))) {
                        return 103;
                    }
                    break;
                default:
                    break;
            }
        }
        return 75;
    }

    public final int getKindCode(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -2073084800:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getSecondaryCode();
                    }
                    break;
                case -1956274138:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getTertiaryCode();
                    }
                    break;
                case -1184737744:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getQuaternaryCode();
                    }
                    break;
                case -991937339:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getDecimalCode();
                    }
                    break;
                case -847676046:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getQuinaryCode();
                    }
                    break;
                case -350370272:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getUndecimalCode();
                    }
                    break;
                case 202421438:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getSeptenaryCode();
                    }
                    break;
                case 203070878:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getSeptenaryCode();
                    }
                    break;
                case 396829838:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getOctonaryCode();
                    }
                    break;
                case 507717627:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getNonaryCode();
                    }
                    break;
                case 1657884956:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getSecondaryCode();
                    }
                    break;
                case 1916606360:
                    if (str.equals(StringDecoder.decode(""))) {
                        return ChangeImageDialogFragment.getSenaryCode();
                    }
                    break;
                default:
                    break;
            }
        }
        return ChangeImageDialogFragment.getNonaryCode();
    }

    public final String getUrl(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -2087169054:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -2073084800:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1956274138:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1184737744:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1061434078:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -991937339:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -847676046:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -350370272:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 202421438:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 203070878:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 396829838:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 507717627:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1018011361:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1294103254:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1307802003:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1570040239:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1657884956:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1916606360:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 2128851821:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                default:
                    break;
            }
        }
        return StringDecoder.decode("");
    }

    public final String getUrlWithFlag(String str, boolean z) {
        if (str != null) {
            switch (str.hashCode()) {
                case -2087169054:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -2073084800:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1956274138:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1184737744:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -1061434078:
                    if (str.equals(StringDecoder.decode(""))) {
                        return z ? StringDecoder.decode("")
                                : StringDecoder.decode("");
                    }
                    break;
                case -991937339:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -847676046:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case -350370272:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 202421438:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 203070878:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 396829838:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 507717627:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1018011361:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1294103254:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1307802003:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1570040239:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1657884956:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 1916606360:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                case 2128851821:
                    if (str.equals(StringDecoder.decode(""))) {
                        return StringDecoder.decode("");
                    }
                    break;
                default:
                    break;
            }
        }
        return StringDecoder.decode("");
    }

    public final int getFixedCode(String str) {
        return 86;
    }
}
