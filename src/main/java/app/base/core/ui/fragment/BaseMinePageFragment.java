package app.base.core.ui.fragment;

import android.os.Bundle;

import app.shell.activity.BasePageFragment;

/**
 * The base of the mine page (MineFragment): a shell page whose content is set in onInit; the page
 * shows its state again in refreshView and lets its looked-up views go in clearViews.
 */
public abstract class BaseMinePageFragment extends BasePageFragment {

    @Override
    public void onInitView(Bundle savedInstanceState) {
        onInit(savedInstanceState);
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public abstract void refreshView();

    public abstract void clearViews();
}
