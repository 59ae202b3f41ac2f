package app.core.base.module.page.presenter;

/** The saved-picture page's presenter: the picture it shows, and the page's click reports. */
public interface PhotoPresenterContract {
    String getPath(boolean original);

    void showMessage(String name, String value);

    final class DefaultImpls {
        // Bit 1 of mask: original takes its default, false.
        public static String getPath(PhotoPresenterContract contract, boolean original, int mask, Object marker) {
            return contract.getPath((mask & 1) == 0 && original);
        }

        // Bit 2 of mask: value takes its default, null.
        public static void showMessage(PhotoPresenterContract contract, String name, String value, int mask, Object marker) {
            contract.showMessage(name, (mask & 2) != 0 ? null : value);
        }
    }
}
