/*
 * Stand-in for the Facebook SDK (com.facebook), which can't be had here: a share's outcome.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
