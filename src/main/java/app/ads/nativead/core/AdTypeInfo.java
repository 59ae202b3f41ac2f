/*
 * Holds an ad type string in a public field, read through getType.
 */
package app.ads.nativead.core;

public class AdTypeInfo {
  public String type;

  public String getType() {
    return type;
  }
}
