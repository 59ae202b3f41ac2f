package com.bramerel.edit.free.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.purchase.records.PurchaseRecordsFragment;

/** The page of the templates the user made: the records list on its own screen. */
public class TemplateHistoryActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PurchaseRecordsFragment())
                    .commit();
        }
    }

    public static final class Companion {
        public void startActivity(Context context) {
            Intent intent = new Intent(context, TemplateHistoryActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
