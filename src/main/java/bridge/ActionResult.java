/*
 * Holds one event's outcome for an EventListener: a success flag, a code, a message, a ValueSet
 * payload and an extra object, each set once in the constructor and returned unchanged by its
 * getter.
 */
package bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The result handed to an EventListener with an event; values() holds its payload.
 */
public class ActionResult {

    private final boolean success;
    private final int code;
    private final String message;
    private final ValueSet values;
    private final Object extra;

    /**
     * Takes every argument as given without checks; a null values makes values() return null,
     * which callers reading a payload must allow for.
     */
    public ActionResult(boolean success, int code, String message, ValueSet values, Object extra) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
        this.extra = extra;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ValueSet values() {
        return values;
    }

    public Object getExtra() {
        return extra;
    }
}
