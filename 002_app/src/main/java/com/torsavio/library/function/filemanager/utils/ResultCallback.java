/*
 * Receives one result of type T through its single method, so a lambda can implement it.
 */
package com.torsavio.library.function.filemanager.utils;

public interface ResultCallback<T> {
    void onResult(T result);
}
