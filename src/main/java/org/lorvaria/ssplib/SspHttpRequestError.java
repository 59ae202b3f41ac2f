/*
 * Runtime exception for failed HTTP requests, carrying an int code and a non-null message.
 */
package org.lorvaria.ssplib;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspHttpRequestError extends RuntimeException {
  public final int errorCode;
  
  public final String errorMessage;
  
  public SspHttpRequestError(int errorCode, String errorMessage, Throwable cause) {
    // Only the cause goes to super, so getMessage() returns cause.toString() (or null when there
    // is no cause), not errorMessage.
    super(cause);
    Intrinsics.checkNotNullParameter(errorMessage, StringDecoder.decode(""));
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }
  
  public final int getErrorCode() {
    return this.errorCode;
  }
  
  public final String getErrorMessage() {
    return this.errorMessage;
  }
}
