/*
 * Generic listener for a list item that is acted on at a position, or removed.
 */
package com.talvitor.server.ctsea.function.filemanager;

public interface ItemCallback<T> {
    void onItemAction(T item, int position);

    void onItemRemoved(T item);
}
