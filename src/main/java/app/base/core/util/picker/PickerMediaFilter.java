package app.base.core.util.picker;

import java.util.Locale;

/**
 * Lets the photo picker show still images only (no GIF, no video).
 */
public final class PickerMediaFilter {

    public boolean accept(String path, String mimeType) {
        if (mimeType != null) {
            String type = mimeType.toLowerCase(Locale.ROOT);
            return type.startsWith("image/") && !type.equals("image/gif");
        }
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp");
    }
}
