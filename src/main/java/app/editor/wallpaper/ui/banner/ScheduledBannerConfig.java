package app.editor.wallpaper.ui.banner;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public final class ScheduledBannerConfig {

    public final float score;

    public final float ratio;

    public final int count;

    public final int level;

    public final String title;

    public final String startDate;

    public final String endDate;

    public final int kind;

    public final String source;

    public final String suffix;

    public ScheduledBannerConfig(
            float score,
            float ratio,
            int count,
            int level,
            String title,
            String startDate,
            String endDate,
            int kind,
            String source,
            String suffix
    ) {
        this.score = score;
        this.ratio = ratio;
        this.count = count;
        this.level = level;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.kind = kind;
        this.source = source;
        this.suffix = suffix;
    }

    public final String getSource() {
        return source;
    }

    public final String getSuffix() {
        return suffix;
    }

    public final boolean isValid() {
        if (score == 0f) {
            return false;
        }

        if (kind != 1 && kind != 0) {
            return false;
        }

        if (kind == 1 && !StringsKt.contains(source, StringDecoder.decode(""), false)) {
            return false;
        }

        if (kind == 0 && !StringsKt.contains(source, StringDecoder.decode(""), false)) {
            return false;
        }

        if (!title.isEmpty() && StringsKt.contains(title, StringDecoder.decode(""), false)) {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            long st = 0;
            long et = 0;
            try {
                Date start = sdf.parse(
                        StringsKt.replace(
                                StringsKt.replace(
                                        StringsKt.replace(
                                                startDate, StringDecoder.decode(""), StringDecoder.decode(""), false),
                                        StringDecoder.decode(""), StringDecoder.decode(""), false),
                                " ", " ", false),
                        new ParsePosition(0)
                );
                if (start != null) {
                    st = start.getTime();
                }
            } catch (Exception e) {
            }

            try {
                Date end = sdf.parse(
                        StringsKt.replace(
                                StringsKt.replace(
                                        StringsKt.replace(
                                                endDate, StringDecoder.decode(""), StringDecoder.decode(""), false),
                                        StringDecoder.decode(""), StringDecoder.decode(""), false),
                                " ", " ", false),
                        new ParsePosition(0)
                );
                if (end != null) {
                    et = end.getTime();
                }
            } catch (Exception e) {
            }

            // Valid only while the current time lies between the start and end dates.
            long now = System.currentTimeMillis();
            if (st + 1 > now || now >= et) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public final int getCount() {
        return count;
    }

    public final float getRatio() {
        return ratio;
    }

    public final int getKind() {
        return kind;
    }

    public final float getScore() {
        return score;
    }

    public final String getTitle() {
        return title;
    }

    public final int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduledBannerConfig)) {
            return false;
        } else {
            ScheduledBannerConfig that = (ScheduledBannerConfig)other;
            if (!Intrinsics.areEqual((Object) this.score, (Object) that.score)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.ratio, (Object) that.ratio)) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else if (this.level != that.level) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
                return false;
            } else if (this.kind != that.kind) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, that.source)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.suffix, that.suffix);
            }
        }
    }

    @Override
    public int hashCode() {
        return ((((((((
                Float.floatToIntBits(this.score) * 31
                        + Float.floatToIntBits(this.ratio)
        ) * 31
                + this.count) * 31
                + this.level) * 31
                + this.title.hashCode()) * 31 +
                this.startDate.hashCode()) * 31 +
                this.endDate.hashCode()) * 31 +
                this.kind) * 31 +
                this.source.hashCode()) * 31 +
                this.suffix.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.score + StringDecoder.decode("") + this.ratio
                + StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.level + StringDecoder.decode("")
                + this.title + StringDecoder.decode("") + this.startDate + StringDecoder.decode("") + this.endDate +
                StringDecoder.decode("") + this.kind + StringDecoder.decode("") + this.source + StringDecoder.decode("") + this.suffix + ")";
    }
}
