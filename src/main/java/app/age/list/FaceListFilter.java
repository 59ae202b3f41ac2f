/*
 * Filters a list of faces down to those that have photos recorded for a path, and attaches those
 * photos to each face it keeps. PhotoGroupStore is prepared for the path and then read as a map
 * from face id to PhotoEntry lists. Each matching face gets its entries converted by toItem and
 * set on it in place. The entries are ordered type 0 first, then any type other than 0 or 1, then
 * type 1. The kept faces keep their order from allFaceList, and a null path or an empty map yields
 * an empty list.
 */
package app.age.list;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

import app.age.face.core.StringDecoder;
import app.base.core.common.data.local.model.PhotoGroupStore;
import app.base.core.common.data.local.model.PhotoGroupKeys;
import app.cache.model3.PhotoEntry;
import app.age.face.core.list.models.entity.FaceItem;

public final class FaceListFilter implements ListFilter {
    @Override
    public List<FaceItem> filter(String dir, String path, List<FaceItem> allFaceList) {
        // A null path returns at once and never touches PhotoGroupStore.
        if (path == null) {
            return CollectionsKt.emptyList();
        }
        // prepare must run before getGroups, so the map read below reflects this path.
        PhotoGroupStore.INSTANCE.prepare(path);
        // Keys are face ids compared against FaceItem.getId(), and values are the photo entries
        // recorded for that face.
        Map<String, List<PhotoEntry>> foundFaceMap = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.KEY);
        if (!foundFaceMap.isEmpty()) {
            // Starts as Kotlin's read-only empty list, which cannot be added to, so the first kept
            // face replaces it with an ArrayList.
            List<FaceItem> foundFaceList = CollectionsKt.emptyList();
            Iterator<FaceItem> item = allFaceList.iterator();
            while (item.hasNext()) {
                Object element = item.next();
                FaceItem it = (FaceItem) element;
                boolean select = CollectionsKt.contains(foundFaceMap.keySet(), it.getId());
                // set only when the face actually received photos
                boolean select2 = false;
                if (select) {
                    List<FaceItem> data = new ArrayList();
                    List<FaceItem> dataAnime = new ArrayList();
                    List<FaceItem> dataRealFace = new ArrayList();
                    // get can still return null for a present key whose value is null, which is
                    // why the list is null-checked before iterating.
                    List<PhotoEntry> photoList = foundFaceMap.get(it.getId());
                    if (photoList != null) {
                        Iterator<PhotoEntry> photoIterator = photoList.iterator();
                        while (photoIterator.hasNext()) {
                            PhotoEntry entry = photoIterator.next();
                            // Entries are split into three buckets and joined below. For example,
                            // entry types [1, 2, 0] end up ordered 0, 2, 1.
                            int i = entry.getType();
                            switch (i) {
                                case 0:
                                    data.add(toItem(entry));
                                    break;
                                case 1:
                                    dataRealFace.add(toItem(entry));
                                    break;
                                default:
                                    dataAnime.add(toItem(entry));
                                    break;
                            }
                        }
                    }
                    if (!dataAnime.isEmpty()) {
                        data.addAll(dataAnime);
                    }
                    if (!dataRealFace.isEmpty()) {
                        data.addAll(dataRealFace);
                    }
                    // A face whose id matched but whose entry list is null or empty is not kept.
                    if (!data.isEmpty()) {
                        // Mutates the caller's FaceItem, so items in allFaceList keep these photos
                        // after the call.
                        it.setPhotos(data);
                        select2 = true;
                    }
                }
                if (select2) {
                    if (foundFaceList.isEmpty()) {
                        foundFaceList = new ArrayList<>();
                    }
                    List<FaceItem> list = foundFaceList;
                    if (foundFaceList == null) {
                        throw new NullPointerException(StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8nTCEMAwZcGQQSHgUBUw=="));
                    }
                    // Adds the original element, so the result holds the same objects as
                    // allFaceList in their original order.
                    TypeIntrinsics.asMutableList(list).add(element);
                }
            }
            List<FaceItem> list = foundFaceList;
            return list;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Creates a new FaceItem for each PhotoEntry from its path, title, date and size, and passes
     * null for the other reference arguments.
     */
    public final FaceItem toItem(PhotoEntry entry) {
        return new FaceItem(
                entry.getPath(),
                entry.getTitle(),
                entry.getDate(),
                null,
                null,
                entry.getSize(),
                null,
                null,
                216,
                null);
    }
}
