package app.shell.core.activity;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;

import app.statusbar.core.StatusBarHelper;

public class BaseNoTitleActivity extends FragmentActivity {

    public void setStatusBarColor(@ColorRes int color) {
        StatusBarHelper store =StatusBarHelper.with(this);
        store.setTransparent(true);
        // 设置状态栏颜色
        try {
            store.setColor(color).apply();
        } catch (Exception e) {

        }
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getApplicationContext().getSharedPreferences(name, mode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
