package app.ad.banner;

import android.os.Bundle;

import app.home.core.common.template.tabs.TemplateListFragment;
import app.purchase.records.PageLifecycle;

/**
 * One subject's page of the template tabs (the subject tabs page makes one per subject, keyed by the
 * type it is given): the subject's templates, fetched when the page first shows. Its pager resumes only
 * the page shown, so the page shows on resume and hides on pause, and tells its page listener so.
 */
public class TemplateFeedFragment extends TemplateListFragment {
    public PageLifecycle pageListener;

    /** The system makes the page again with this when it recreates the screen: the type stays in its arguments. */
    public TemplateFeedFragment() {
    }

    public TemplateFeedFragment(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, type);
        setArguments(args);
    }

    public final void setPageListener(PageLifecycle listener) {
        pageListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        onTabShown();
        if (pageListener != null) {
            pageListener.onPageShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageListener != null) {
            pageListener.onPageHide();
        }
    }
}
