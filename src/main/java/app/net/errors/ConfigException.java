/*
 * Checked exception that only passes the given message text to Exception.
 */
package app.net.errors;

public class ConfigException extends Exception {
  public ConfigException(String s) {
    super(s);
  }
}
