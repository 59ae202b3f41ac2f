package app.template.store.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A template kept in the local template store of {@link com.bramerel.edit.free.db.TemplateDatabase}, by its id.
 */
@Entity(tableName = "template")
public class TemplateEntity {
    @PrimaryKey
    @NonNull
    public String templateId = "";
}
