/*
 * Checked exception, a subclass of IllegalAccessException. Its message comes from decoding a
 * stored pattern and formatting the request id, session id and service name into it.
 */
package app.net.errors;

import app.base.common.StringDecoder;
import app.logging.MessageFormatter;

public class AccessDeniedException extends IllegalAccessException {
  public AccessDeniedException(int reqId, String sessionId, String serviceName) {
    // No fields are kept, so the three values survive only in the message text.
    super(MessageFormatter.format(
      StringDecoder.decode("NQJcJwhBA0p1DA9KWDsCFQJcJ00TH1c7BA8NGSEMEgERcAlISk48GQlKTT0IQRlYOAhBDlYiAw0FWDEEDw0ZJQwVAhFwHkhGGTcIAgtMJghBBV91GQkPQHUMEw8ZIgQVAhkhBQRKSjQABEpNNB8GD014CwgGXHgdAB5RfUgSQxV1Hg5KUDNNFQJcdQ4UGEswAxVKTTQeCkpQJk0SHlgnGQQOFXUZCQ8ZJQwVAhk6C0EeUTBNBwNVME0IGRkmGBMPGSECQQhcdRoTA00hCA9KWyxNDB9VIQQRBlx1GQAZUiZBQQNNdQQSSk4nAg8NFXUZCQ9XdRQOHxknCAIPUCMIQR5RPB5BD0E2CBEeUDoDQR5WdQwXBVAxTRIfWj1NAgVXMwEICU17"),
        reqId, sessionId, serviceName));
  }
}
