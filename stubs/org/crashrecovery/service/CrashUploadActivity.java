/*
 * Stand-in for the crash-recovery library's upload page (org.crashrecovery, not in the tree and not to be
 * had): the crash handler opens it with the report when its config is offline; here it closes at once.
 */
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
