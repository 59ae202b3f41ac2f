/*
 * Stand-in for the Facebook SDK (com.facebook), which can't be had here: a share and its result.
 */
package com.facebook.share;

public interface Sharer {
    final class Result {
    }
}
