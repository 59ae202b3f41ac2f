package app.graphics.bitmap;

import android.content.Context;
import android.text.format.Formatter;

import androidx.core.text.BidiFormatter;

public class FileSizeFormatter {

	public static String formatFileSize(Context context, long sizeBytes) {
		return BidiFormatter.getInstance().unicodeWrap(Formatter.formatShortFileSize(context, sizeBytes));
	}
}
