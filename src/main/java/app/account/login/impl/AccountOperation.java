package app.account.login.impl;

/** The answer of an account operation (the account SDK's cancel-account request); it carries nothing the tree reads. */
public class AccountOperation {
}
