package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.ERA;
import static java.util.Calendar.YEAR;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.Preconditions;

import java.util.Calendar;
import java.util.Date;

@RestrictTo(LIBRARY_GROUP)
public final class DateUtils {

  /**
   * Checks whether two calendar objects are on the same day ignoring time.
   *
   * @param date1 the first date, not altered, not null
   * @param date2 the second date, not altered, not null
   * @return true if they represent the same day
   */
  public static boolean isSameDay(@NonNull Calendar date1, @NonNull Calendar date2) {
    Preconditions.checkNotNull(date1);
    Preconditions.checkNotNull(date2);
    // Both calendars are compared in their own time zones, so equal instants may differ in day if
    // zones differ.
    return (date1.get(ERA) == date2.get(ERA) &&
            date1.get(YEAR) == date2.get(YEAR) &&
            date1.get(DAY_OF_YEAR) == date2.get(DAY_OF_YEAR));
  }

  /**
   * See {@link DateUtils#isSameDay(Calendar, Calendar)}.
   */
  public static boolean isSameDay(@NonNull Date date1, @NonNull Date date2) {
    Preconditions.checkNotNull(date1);
    Preconditions.checkNotNull(date2);

    // Both dates are read in the default time zone and locale.
    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(date1);
    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(date2);
    return isSameDay(cal1, cal2);
  }
}
