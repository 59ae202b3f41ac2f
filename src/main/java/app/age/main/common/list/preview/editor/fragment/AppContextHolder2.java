package app.age.main.common.list.preview.editor.fragment;

import app.base.common.StringDecoder;

public final class AppContextHolder2 {
    static {
        StringDecoder.decode("");
    }

    public static final BaseEditorFragment create(String str) {
        switch (str.hashCode()) {
            case 1294103254:
                if (!str.equals(StringDecoder.decode(""))) {
                    break;
                } else {
                    return new BasePanel();
                }
            case 1307802003:
                if (!str.equals(StringDecoder.decode(""))) {
                    break;
                } else {
                    return new BitmapChecker();
                }
            case 1570040239:
                if (!str.equals(StringDecoder.decode(""))) {
                    break;
                } else {
                    return new BaseActivity();
                }
            case 2128851821:
                if (!str.equals(StringDecoder.decode(""))) {
                    break;
                } else {
                    return new Analytics();
                }
        }
        return new BasePanel();
    }
}
