// Stand-in for the wasp SDK's host activity (com.wasp.sdk.ui, a closed SDK that can't be had): the
// page class the app's push notices open (app.host.sdk.ui.activity.ActivityProvider); here it hands
// the click to the app's link router, as the tree's own push page RouterActivity does.
package com.wasp.sdk.ui.ui;

import app.push.core.sdk.intent.RouterActivity;

public class FActivity extends RouterActivity {
}
