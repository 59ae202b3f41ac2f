/*
 * IOException for a failed request whose message is formatted from a decoded pattern with the
 * limit, end time and start time, in that order. The two constructors differ only in whether a
 * cause is chained, and both then pass the raw values to setTimes.
 */
package app.net.errors;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.IOException;

import app.base.common.StringDecoder;
import app.logging.MessageFormatter;

public class RequestFailedException extends IOException {
  public RequestFailedException(long startTime, long endTime, long limit) {
    super(
        MessageFormatter.format(
            StringDecoder.decode(
                "NQJcdQsIBlx1BBJKTToCQQZYJwoESk06TRIeVicITUpbJwgAAUk6BA8eGTwDQQhAIQgSUBl1SAVGGScIEB9QJwgFSkolDAIPGTwDQQhAIQgSUBlwCU1KWyAZQQxLMAhBGUk0DgRKUDtNAxNNMB5bShwx"),
            limit, endTime, startTime));
    setTimes(startTime, endTime, limit);
  }

  /**
   * TargetApi tells lint this constructor needs Gingerbread, the API level where IOException
   * gained its (String, Throwable) constructor.
   */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public RequestFailedException(long startTime, long endTime, long limit, Throwable cause) {
    super(
        MessageFormatter.format(
            StringDecoder.decode(
                "NQJcdQsIBlx1BBJKTToCQQZYJwoESk06TRIeVicITUpbJwgAAUk6BA8eGTwDQQhAIQgSUBl1SAVGGScIEB9QJwgFSkolDAIPGTwDQQhAIQgSUBlwCU1KWyAZQQxLMAhBGUk0DgRKUDtNAxNNMB5bShwx"),
            limit, endTime, startTime), cause);
    setTimes(startTime, endTime, limit);
  }

  /**
   * Final, so no subclass can override a method the constructors call before the subclass is
   * initialised.
   */
  public final void setTimes(long startTime, long endTime, long limit) {
  }
}
