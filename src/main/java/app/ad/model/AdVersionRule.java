/*
 * Plain data holder pairing an integer status with a message.
 */
package app.ad.model;

public class AdVersionRule {
    public int status;
    public String message;
}
