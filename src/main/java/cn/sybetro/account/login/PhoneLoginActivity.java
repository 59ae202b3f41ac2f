package cn.sybetro.account.login;

import androidx.appcompat.app.AppCompatActivity;

import app.account.login.impl.handler.LoginHandler;

/**
 * The phone sign-in page, as far as the tree uses it: the code page (GetCodeActivity) takes the
 * login handler this page keeps and comes back to this page. The page itself is not in the tree.
 */
public class PhoneLoginActivity extends AppCompatActivity {
    public static LoginHandler loginManager;
}
