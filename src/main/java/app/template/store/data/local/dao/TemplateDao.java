package app.template.store.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Access to the local template store; a data reset clears it.
 */
@Dao
public interface TemplateDao {
    @Query("DELETE FROM template")
    void clear();
}
