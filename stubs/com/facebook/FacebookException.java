/*
 * Stand-in for the Facebook SDK (com.facebook), which can't be had here: a share's error.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
