package app.base.common.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of a screen with presenters: it shows the layout getLayoutId() names, and ties each
 * presenter it is given to the screen (attached now, detached when the screen is destroyed).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final List<Presenter> presenters = new ArrayList<>();

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public void attachPresenter(Presenter presenter) {
        presenter.attachView(this);
        presenters.add(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Presenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
    }

    /** A presenter that works on the screen it is attached to. */
    public interface Presenter {
        void attachView(Object view);

        void detachView();
    }
}
