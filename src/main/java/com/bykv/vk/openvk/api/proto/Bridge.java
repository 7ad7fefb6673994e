package com.bykv.vk.openvk.api.proto;

/**
 * An object read through values() and acted on through call(), both by numeric keys.
 */
public interface Bridge {

    /**
     * Entries are read by int key. call() takes an int id, its arguments as a ValueSet, and the
     * result type wanted.
     */
    ValueSet values();

    <T> T call(int id, ValueSet valueSet, Class<T> aClass);
}
