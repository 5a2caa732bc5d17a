/*
 * Key-value cache contract whose get, put and remove each return a V, plus a clear operation.
 */
package com.ixtavan.panama.utils.cache;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    V remove(K key);

    void clear();
}
