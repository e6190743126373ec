/*
 * A generic single-method callback that receives one value of type T.
 */
package com.torsavio.library.common.utils;

public interface ValueCallback<T> {
    void accept(T t);
}
