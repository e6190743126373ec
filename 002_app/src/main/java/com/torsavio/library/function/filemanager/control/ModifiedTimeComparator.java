package com.torsavio.library.function.filemanager.control;

import com.torsavio.library.function.filemanager.models.Medium;

import java.util.Comparator;

public final class ModifiedTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Medium; any other type throws ClassCastException.
        return com.google.gson.internal.b.t(Long.valueOf(((Medium) obj).getModified()), Long.valueOf(((Medium) obj2).getModified()));
    }
}
