package app.age.list;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import app.cache.model3.PhotoEntry;
import app.age.base.common.db.cache.model.PhotoStore;
import app.age.base.common.list.items.Callback2;
import app.age.base.common.list.items.StringDecoder2;

public class AlbumListAdapter implements ShareController {
    
    @Override
    public void release() {
        PhotoStore.INSTANCE.clear();
    }
    
    @Override
    public Callback2 createShareTask(String sourcePath, String photoId, boolean isRunning, boolean extra, int albumType) {
        return new Callback2();
    }
    
    // Type 0 goes to the second list, type 1 to the first, any other type to both.
    public final Pair<List<StringDecoder2>, List<StringDecoder2>> partitionItems(List<PhotoEntry> pair2, boolean isRunning) {
        if (pair2.isEmpty()) {
            return new Pair<>(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
        }
        
        List<StringDecoder2> pair1 = new ArrayList<>();
        List<StringDecoder2> list2 = new ArrayList<>();
        
        for (PhotoEntry entry : pair2) {
            if (isRunning) {
                pair1.add(toItem(entry));
            } else {
                switch (entry.getType()) {
                    case 0:
                        list2.add(toItem(entry));
                        break;
                    case 1:
                        pair1.add(toItem(entry));
                        break;
                    default:
                        pair1.add(toItem(entry));
                        list2.add(toItem(entry));
                        break;
                }
            }
        }
        
        return new Pair<>(pair1, list2);
    }
    
    public final StringDecoder2 toItem(PhotoEntry entity) {
        StringDecoder2 item = new StringDecoder2();
        item.setId(entity.getId());
        item.setPath(entity.getPath());
        item.setName(entity.getName());
        item.setDateAdded(entity.getDateAdded());
        item.setSize(entity.getSize());
        item.setWidth(entity.getWidth());
        item.setHeight(entity.getHeight());
        item.setDuration(entity.getDuration());
        item.setType(String.valueOf(entity.getType()));
        return item;
    }
}
