package app.account.login.impl;

/** The account server's answer to an operation on the account (deleting it); its readers read no member. */
public class AccountOperation {
}
