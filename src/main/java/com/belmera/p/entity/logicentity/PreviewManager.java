/*
 * Keeps a list of preview entries: put replaces the list, add appends to it, and get and remove
 * find entries by id with a linear scan. Every method except put dereferences the list, so put
 * must first be given a non-null list.
 */
package com.belmera.p.entity.logicentity;

import com.belmera.p.entity.serverentity.PreviewCarListEntity;

import java.util.Iterator;
import java.util.List;

public class PreviewManager {
   private List<PreviewCarListEntity.PreviewCarInfo> data;


    public void put(List<PreviewCarListEntity.PreviewCarInfo> data) {
        this.data = data;
    }

    /**
     * Appends into the list passed to put, which is the same object the caller holds, so that list
     * must be modifiable.
     */
    public void add(List<PreviewCarListEntity.PreviewCarInfo> data) {
        this.data.addAll(data);
    }

    public void remove(PreviewCarListEntity.PreviewCarInfo info) {
        data.remove(info);
    }

    /**
     * Removes every entry whose id matches, not only the first; the iterator's own remove avoids a
     * ConcurrentModificationException during the loop.
     */
    public void remove(int id) {
        Iterator<PreviewCarListEntity.PreviewCarInfo> iterator = data.iterator();
        while (iterator.hasNext()) {
            PreviewCarListEntity.PreviewCarInfo info = iterator.next();
            if (info.getId() == id) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the first match, or null when no entry has that id.
     */
    public PreviewCarListEntity.PreviewCarInfo get(int id) {
        for (PreviewCarListEntity.PreviewCarInfo info : data) {
            if (info.getId() == id) {
                return info;
            }
        }
        return null;
    }


}
