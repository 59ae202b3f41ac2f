package app.cache.dao;

import android.content.Context;

import com.bramerel.edit.free.store.database.SolidStoreDatabase;

import java.util.List;

public final class SolidMaterialRepository {
  public static final SolidMaterialRepository INSTANCE = new SolidMaterialRepository();

  public final void addMaterial(Context context, SolidMaterial material) { getPanelDao(context).insert(material); }

  public final List<SolidMaterialRecord> loadMaterials(Context context, long id) { return getDragDao(context).loadMaterials(id); }

  public final SolidMaterial findMaterial(Context context, String resId) { return getPanelDao(context).findByResId(resId); }

  public final SolidMaterialDao getPanelDao(Context context) { return SolidStoreDatabase.Companion.getDatabase(context).getPanelDao(); }

  public final SolidMaterialDragDao getDragDao(Context context) { return SolidStoreDatabase.Companion.getDatabase(context).getDragDao(); }

  public final void saveMaterial(Context context, SolidMaterialRecord record, boolean update) {
    if (update) {
      getDragDao(context).update(record);
      return;
    } 
    getDragDao(context).insert(record);
  }
}
