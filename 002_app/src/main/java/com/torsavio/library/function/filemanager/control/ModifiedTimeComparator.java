/*
 * Orders Medium objects by modification time, oldest first. Casting means any other element type
 * throws ClassCastException, whatever T is.
 */
package com.torsavio.library.function.filemanager.control;

import com.torsavio.library.function.filemanager.models.Medium;

import java.util.Comparator;

public final class ModifiedTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((Medium) obj).getModified(), ((Medium) obj2).getModified());
    }
}
