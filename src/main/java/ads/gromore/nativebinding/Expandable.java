package ads.gromore.nativebinding;

import app.base.common.StringDecoder;

public interface Expandable {
    void setExpanded(boolean expanded);

    // 默认参数的桥接：未传入 expanded 时取 true
    final class DefaultImpls {
        public static void setExpanded$default(Expandable expandable, boolean expanded, int defaultsMask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            } else {
                expanded = (defaultsMask & 1) != 0 ? true : expanded;
                expandable.setExpanded(expanded);
            }
        }
    }
}
