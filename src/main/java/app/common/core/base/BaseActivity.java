package app.common.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.core.support.ui.support.ApiException;

/** Base of the server list page: sets the layout the page names and keeps its loader. */
public abstract class BaseActivity extends AppCompatActivity {
    public ApiException loaderView;

    public abstract int getLayoutId();

    public final void setLoaderView(ApiException loader) {
        this.loaderView = loader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
