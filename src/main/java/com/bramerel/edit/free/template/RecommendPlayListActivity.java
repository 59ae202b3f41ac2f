package com.bramerel.edit.free.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The recommended play list page, opened from the home page's actions, its menu and the router.
 * Its list content is not in the tree: the page shows its title.
 */
public class RecommendPlayListActivity extends Activity {

    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Recommended");
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, RecommendPlayListActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
