package org.n.account.parts.api;

/**
 * The signed-in account as the account part shows it to the rest of the app.
 */
public interface Account {

    String getNickname();

    String getSupaNo();
}
