package com.bramerel.edit.free.db;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class TemplateStoreResetTest {

    /** The data reset of the splash page clears the local template store through the shared database. */
    @Test
    public void sharedDatabaseOpensAndClearsTheTemplateStore() throws Exception {
        // Room refuses queries on the main thread
        java.util.concurrent.FutureTask<Void> task = new java.util.concurrent.FutureTask<>(() -> { openAndClear(); return null; });
        new Thread(task).start();
        Waits.done("the template store's clearing", task);
    }

    private void openAndClear() {
        TemplateDatabase.setInstance(null);
        Application app = RuntimeEnvironment.getApplication();
        TemplateDatabase database = TemplateDatabase.Companion.getDatabase(app);
        assertSame(database, TemplateDatabase.Companion.getDatabase(app));
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO template (templateId) VALUES (?)", new Object[]{"t1"});

        database.templateDao().clear();

        try (android.database.Cursor cursor = database.query("SELECT COUNT(*) FROM template", null)) {
            cursor.moveToFirst();
            org.junit.Assert.assertEquals(0, cursor.getInt(0));
        }
        database.close();
        TemplateDatabase.setInstance(null);
    }
}
