package app.camera.guide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.common.StringDecoder;

public class DatedLabelItem implements Comparable<DatedLabelItem> {
    public String date;
    public String id;
    public String label;

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.date + "'}";
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override // java.lang.Comparable
    public int compareTo(DatedLabelItem other) {
        if (this.date == null) {
            return other.date == null ? 0 : -1;
        }
        if (other.date == null) {
            return 1;
        }
        return Long.compare(parseDate(other.date), parseDate(this.date));
    }

    public String getLabel() {
        return this.label;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }

    public final long parseDate(String dateText) {
        try {
            Date parsed = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).parse(dateText);
            if (parsed != null) {
                return parsed.getTime();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
