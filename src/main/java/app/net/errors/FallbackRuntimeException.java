/*
 * Unchecked exception whose message is a fixed decoded constant, so every instance reads the same.
 */
package app.net.errors;

import app.base.common.StringDecoder;

public class FallbackRuntimeException extends InternalRuntimeException {
  public FallbackRuntimeException() {
    super(StringDecoder.decode("LgRVLE0ABlU6GhJKXToaDwZWNAkIBF51GQkDSnUZABlSdQIPSk09CEEdUDMEQQRcIRoOGFJ1GRgaXA=="));
  }
}
