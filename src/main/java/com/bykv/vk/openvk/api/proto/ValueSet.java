package com.bykv.vk.openvk.api.proto;

/**
 * Values stored by numeric key. An entry stored as a ValueGetter is resolved by calling get() at
 * every read.
 */
public interface ValueSet {

    <T> T objectValue(int key, Class<T> aClass);

    /**
     * An entry computed at read time, so the set can follow later changes to its source.
     */
    interface ValueGetter {
        Object get();
    }
}
