package app.base.common.module.result.presenter;

/** The result page's presenter: the picture to show, and the page's click reports. */
public interface WatermarkEditorContract {
    String getPath(boolean original);

    void trackClick(String name, String value);

    final class DefaultImpls {
        // Bit 1 of mask: original takes its default, false.
        public static String getPath$default(WatermarkEditorContract contract, boolean original, int mask, Object marker) {
            if ((mask & 1) != 0) {
                original = false;
            }
            return contract.getPath(original);
        }

        // Bit 2 of mask: value takes its default, null.
        public static void trackClick$default(WatermarkEditorContract contract, String name, String value, int mask, Object marker) {
            if ((mask & 2) != 0) {
                value = null;
            }
            contract.trackClick(name, value);
        }
    }
}
