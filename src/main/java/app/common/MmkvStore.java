/*
 * A static wrapper around the default MMKV instance; the four fields all point to that one object.
 * Reads return ints with a default of 0, or -1 in getIntOrNegOne, and strings with "" or a caller
 * default. All writes go through putValue, which picks the encode overload from the value's
 * runtime type. Most get and put names just forward to these. putList spreads a list over
 * per-index JSON entries plus a count entry and commits them.
 */
package app.common;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public final class MmkvStore {

    /**
     * Resolved when the class loads, so MMKV has to be initialised before this class is first
     * used.
     */
    public static final MMKV store = MMKV.defaultMMKV();
    public static final MMKV mmkv = store;
    public static final MMKV kv = store;
    public static final MMKV kvStore = store;

    public static void putParcelable(Parcelable data) {
        if (data != null) {
            MMKV mmkv = store;
            Boolean result = mmkv != null ? mmkv.encode(data) : null;
            result.booleanValue();
        }
    }

    /**
     * Returns -1 when the key is absent, which tells a missing key apart from a stored 0.
     */
    public static Integer getIntOrNegOne(String key) {
        MMKV mmkv = store;
        Integer value = mmkv != null ? mmkv.decodeInt(key, -1) : null;
        return value;
    }

    /**
     * Returns 0 when the key is absent, so a stored 0 and a missing key read the same.
     */
    public static Integer getIntOrZero(String key) {
        MMKV mmkv = store;
        Integer value = mmkv != null ? mmkv.decodeInt(key, 0) : null;
        return value;
    }

    /**
     * This method and the five below it are plain aliases of getIntOrZero.
     */
    public static Integer getInt(String key) {
        return getIntOrZero(key);
    }

    public static Integer get(String key) {
        return getIntOrZero(key);
    }

    public static Integer getValue(String key) {
        return getIntOrZero(key);
    }

    public static Integer getInteger(String key) {
        return getIntOrZero(key);
    }

    public static Integer getStoredInt(String key) {
        return getIntOrZero(key);
    }

    public static Integer getTimes(String key) {
        return getIntOrZero(key);
    }

    public static String getString(String key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    /**
     * Returns "" when the key is absent; the two-argument overload lets the caller choose the
     * default.
     */
    public static String getString(String key) {
        MMKV mmkv = store;
        String value = mmkv != null ? mmkv.decodeString(key, "") : null;
        return value;
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        MMKV mmkv = store;
        String value = mmkv != null ? mmkv.decodeString(key, defaultValue) : null;
        return value;
    }

    /**
     * Takes the value first and the key second. Only String, Float, Boolean, Integer, Long, Double
     * and byte[] are written; any other type, or null, falls through and nothing is stored.
     */
    public static void putValue(Object value, String key) {
        Boolean result;
        if (value instanceof String) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, (String) value) : null;
            result.booleanValue();
        } else if (value instanceof Float) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, ((Number) value).floatValue()) : null;
            result.booleanValue();
        } else if (value instanceof Boolean) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, (boolean) (Boolean) value) : null;
            result.booleanValue();
        } else if (value instanceof Integer) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, ((Number) value).intValue()) : null;
            result.booleanValue();
        } else if (value instanceof Long) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, ((Number) value).longValue()) : null;
            result.booleanValue();
        } else if (value instanceof Double) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, ((Number) value).doubleValue()) : null;
            result.booleanValue();
        } else if (value instanceof byte[]) {
            MMKV mmkv = store;
            result = mmkv != null ? mmkv.encode(key, (byte[]) value) : null;
            result.booleanValue();
        }

    }

    /**
     * These put names, including markShared and putIntOrAll, only forward to putValue.
     */
    public static void put(Object value, String key) {
        putValue(value, key);
    }

    public static void putInt(Object value, String key) {
        putValue(value, key);
    }

    /** The key first here: putIntOrAll("MAIN_CHECK", isMain). */
    public static void putIntOrAll(String key, Object value) {
        putValue(value, key);
    }

    /** Marks a share target as done: markShared(1, "share_qq_space"). */
    public static void markShared(Object value, String key) {
        putValue(value, key);
    }

    /**
     * Stores each list element as JSON under key + index, with the element count under key + "size".
     */
    public static void putList(String key, ArrayList list) {
        // Uses its own defaultMMKV lookup with SharedPreferences-style putInt, putString and
        // commit, rather than the static field.
        MMKV v = MMKV.defaultMMKV();
        if (list != null && list.size() != 0) {

            int i;
            int count;
            // Drops the first element from the caller's list when it holds more than 20, so 21
            // elements are saved as key0 to key19.
            if (list.size() > 20) {
                list.remove(0);
            }

            count = list.size();
            // For key "recent", the count goes under "recentsize" and the elements under
            // "recent0", "recent1" and so on.
            v.putInt(key.concat("size"), count);

            for (i = 0; i < count; ++i) {
                v.remove(key + i);
                v.remove((new Gson()).toJson(list.get(i)));
                v.putString(key + i, (new Gson()).toJson(list.get(i)));
            }
        } else {
            // For a null or empty list, reads the previous count, resets it to 0 and removes each
            // stored element up to that count.
            int size = v.getInt(key.concat("size"), 0);
            v.putInt(key.concat("size"), 0);

            for (int i = 0; i < size; ++i) {
                if (v.getString(key + i, null) != null) {
                    v.remove(key + i);
                }
            }
        }

        v.commit();
    }
}
