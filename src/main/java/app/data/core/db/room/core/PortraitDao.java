package app.data.core.db.room.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * The stored portraits.
 */
@Dao
public interface PortraitDao {

    @Query("SELECT * FROM portrait")
    List<Portrait> getAll();

    @Insert
    void insertAll(List<Portrait> portraits);

    @Query("DELETE FROM portrait")
    void deleteAll();
}
