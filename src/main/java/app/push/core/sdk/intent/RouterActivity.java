package app.push.core.sdk.intent;

import android.app.Activity;
import android.os.Bundle;

import app.intent.router.LinkRouter;

/**
 * The activity a clicked push notification opens: LinkRouter reports the click, opens the message's
 * link and finishes it.
 */
public class RouterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkRouter.handleIntent(this);
    }
}
