/*
 * Stand-in for the crash-recovery library's upload page (org.crashrecovery, not in the tree and not to be
 * had): the crash handler opens it with the report when its config is offline; here it shows the tree's
 * crash dialog (app.crash.dialog.CrashDialogFragment) with that report, as the page over which it stands.
 */
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

import app.base.common.StringDecoder;
import app.crash.dialog.CrashDialogFragment;
import app.crash.dialog.CrashReport;

public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReport report = getIntent().getParcelableExtra(StringDecoder.decode(""));
        if (report == null || savedInstanceState != null) {
            if (report == null) {
                finish();
            }
            return;
        }
        CrashDialogFragment.showUpload(this, report);
    }
}
