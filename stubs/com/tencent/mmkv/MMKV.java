/*
 * Each change goes through put or remove, which rewrite the whole file via save() while holding
 * the lock on values and report whether the write and rename worked. MMKV instead appends each
 * change to a memory-mapped file and keeps no type with a value, while this stub saves a
 * one-letter type tag with each entry.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Tencent's MMKV, whose native library does not load on the JVM: a persistent
 * key-value store with the members the app calls. Each store is one file under
 * files/mmkv of the app, rewritten whole on every change. a(String), c() and d() are the
 * members the app reads under short names: a flag, the stored day time "NOW_TIME" and the
 * Parcelable stored by encode(Parcelable).
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    /** Key under which encode(Parcelable) keeps its one value (the logged-in user). */
    private static final String PARCELABLE_KEY = "mmkv.parcelable";

    private static String rootDir;
    /** One default store for the process, as with the library, however often initialize runs. */
    private static MMKV defaultInstance;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (MMKV.class) {
            if (defaultInstance == null) {
                defaultInstance = new MMKV(new File(rootDir, DEFAULT_ID));
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value);
    }

    public boolean encode(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            return put(PARCELABLE_KEY, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        // Any stored number is converted here, so a float 2.7 saved under the key reads back as 2,
        // whereas MMKV reads the stored bytes as an int.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        // Only a value saved as a Boolean is returned, and anything else gives the default. After
        // encode("k", 1), decodeBool("k") is false here because an Integer is stored, whereas
        // MMKV, keeping no type, reads the stored bytes as a bool.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The flag stored under key, false when unset. */
    public boolean a(String key) {
        return decodeBool(key, false);
    }

    /** The day time stored under "NOW_TIME", 0 when unset. */
    public Long c() {
        return decodeLong("NOW_TIME", 0L);
    }

    /** The Parcelable last stored by encode(Parcelable), or null. */
    public Parcelable d() {
        Object bytes = get(PARCELABLE_KEY);
        if (!(bytes instanceof byte[])) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall((byte[]) bytes, 0, ((byte[]) bytes).length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(MMKV.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public MMKV remove(String key) {
        synchronized (values) {
            if (values.remove(key) != null) {
                save();
            }
        }
        return this;
    }

    /** Every change is already on disk. */
    public boolean commit() {
        return true;
    }

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    private boolean put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                char type = in.readChar();
                Object value;
                switch (type) {
                    case 'S': value = new String(readBytes(in), StandardCharsets.UTF_8); break;
                    case 'F': value = in.readFloat(); break;
                    case 'Z': value = in.readBoolean(); break;
                    case 'I': value = in.readInt(); break;
                    case 'J': value = in.readLong(); break;
                    case 'D': value = in.readDouble(); break;
                    default: value = readBytes(in);
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean save() {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.writeChar('S');
                    writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
                } else if (value instanceof Float) {
                    out.writeChar('F');
                    out.writeFloat((Float) value);
                } else if (value instanceof Boolean) {
                    out.writeChar('Z');
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeChar('I');
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeChar('J');
                    out.writeLong((Long) value);
                } else if (value instanceof Double) {
                    out.writeChar('D');
                    out.writeDouble((Double) value);
                } else {
                    out.writeChar('B');
                    writeBytes(out, (byte[]) value);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return tmp.renameTo(file);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
