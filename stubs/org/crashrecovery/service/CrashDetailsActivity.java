/*
 * Stand-in for the crash-recovery library's details page (org.crashrecovery, not in the tree and not to be
 * had): the crash dialog opens it with the report's path; here it closes at once.
 */
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

public class CrashDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
