/*
 * Collects entries in a public map and snapshots them into a map-backed ValueSet, whose reads
 * resolve ValueGetter entries when they are asked for. It also supplies a shared empty set and a
 * fallback Bridge for places that have no bridge of their own.
 */
package valueset;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects entries in values and builds them into a ValueSet.
 */
public class ValueSetBuilder {

    /**
     * Backed by Collections.emptyMap, so every key reads as null and the set cannot be changed.
     */
    public static final ValueSet EMPTY_SET = new MapValueSet(Collections.emptyMap());

    /**
     * The bridge used where none is given: no values, FALSE for a boolean call and null otherwise.
     */
    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public ValueSet values() {
            return EMPTY_SET;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T call(int id, ValueSet valueSet, Class<T> aClass) {
            // Only the primitive boolean.class gets FALSE; asking with Boolean.class or any other
            // type gives null, so callers with primitive returns must ask with the primitive
            // class.
            return aClass == boolean.class ? (T) Boolean.FALSE : null;
        }
    };

    /**
     * Public so callers can put any Object, including ValueGetter entries, which the built set
     * resolves on read.
     */
    public final Map<Integer, Object> values;

    private ValueSetBuilder(int capacity) {
        values = new HashMap<>(capacity);
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    /**
     * Uses HashMap's usual default capacity of 16.
     */
    public static ValueSetBuilder obtain() {
        return new ValueSetBuilder(16);
    }

    public void putBoolean(int key, boolean value) {
        values.put(key, value);
    }

    public void putInt(int key, int value) {
        values.put(key, value);
    }

    public ValueSet build() {
        // Copies values, so puts made after build do not show in sets already built.
        return new MapValueSet(new HashMap<>(values));
    }

    private static final class MapValueSet implements ValueSet {

        private final Map<Integer, Object> values;

        MapValueSet(Map<Integer, Object> values) {
            this.values = values;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T objectValue(int key, Class<T> aClass) {
            Object value = values.get(key);
            // A ValueGetter is called on every read, so its answer follows its source. The cast is
            // unchecked, so a wrong aClass fails only where the caller uses the result.
            return (T) (value instanceof ValueGetter ? ((ValueGetter) value).get() : value);
        }
    }
}
