package org.n.account.parts.api;

/**
 * Signing a request with the account's session failed.
 */
public class AuthFailure extends Exception {

    public AuthFailure(Throwable cause) {
        super(cause);
    }
}
