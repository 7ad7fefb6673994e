/*
 * Gathers entries in a plain public map and converts them into a ValueSet by way of
 * valueset.ValueSetBuilder.
 */
package bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects entries in map and builds them into a ValueSet.
 */
public class ValueSetBuilder {

    /**
     * Public so callers can store any Object, null included; a second put on a key replaces the
     * first.
     */
    public final Map<Integer, Object> map = new HashMap<>();

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public void putBoolean(int key, boolean value) {
        map.put(key, value);
    }

    public void putInt(int key, int value) {
        map.put(key, value);
    }

    public void putLong(int key, long value) {
        map.put(key, value);
    }

    public ValueSet build() {
        // Sized to the entry count; that builder's build copies again, so later changes to map
        // never reach a set already built.
        valueset.ValueSetBuilder builder = valueset.ValueSetBuilder.create(map.size());
        builder.values.putAll(map);
        return builder.build();
    }
}
