/*
 * Decides once, when the class loads, whether the java.sql types exist, and sets up the Gson
 * pieces for them. If java.sql.Date loads, it exposes DateType factories that turn parsed
 * java.util.Date values into java.sql.Date or Timestamp, plus the adapter factories for
 * java.sql.Date, Time and Timestamp. If it does not, every field is null, so callers must check
 * SQL_TYPES_SUPPORTED first.
 */
package app.json.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypesSupport {
    public static final boolean SQL_TYPES_SUPPORTED;
    public static DefaultDateTypeAdapter.DateType SQL_DATE_FACTORY;
    public static DefaultDateTypeAdapter.DateType SQL_TIMESTAMP_FACTORY;
    public static TypeAdapterFactory SQL_DATE_TYPE_ADAPTER_FACTORY;
    public static TypeAdapterFactory SQL_TIME_TYPE_ADAPTER_FACTORY;
    public static TypeAdapterFactory SQL_TIMESTAMP_TYPE_ADAPTER_FACTORY;

    static {
        boolean supported;
        try {
            // Only a ClassNotFoundException marks the types as missing; other errors propagate out
            // of the static initializer.
            Class.forName("java.sql.Date");
            supported = true;
        } catch (ClassNotFoundException e) {
            supported = false;
        }

        SQL_TYPES_SUPPORTED = supported;
        if (SQL_TYPES_SUPPORTED) {
            // deserialize rewraps an already parsed java.util.Date as the SQL subtype, keeping its
            // milliseconds.
            SQL_DATE_FACTORY = new DefaultDateTypeAdapter.DateType(java.sql.Date.class) {
                public java.util.Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            // Built from milliseconds, so the nanos below the millisecond are zero.
            SQL_TIMESTAMP_FACTORY = new DefaultDateTypeAdapter.DateType(java.sql.Timestamp.class) {
                public java.util.Date deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            SQL_DATE_TYPE_ADAPTER_FACTORY = SqlDateTypeAdapter.FACTORY;
            SQL_TIME_TYPE_ADAPTER_FACTORY = SqlTimeTypeAdapter.FACTORY;
            SQL_TIMESTAMP_TYPE_ADAPTER_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            SQL_DATE_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
            SQL_DATE_TYPE_ADAPTER_FACTORY = null;
            SQL_TIME_TYPE_ADAPTER_FACTORY = null;
            SQL_TIMESTAMP_TYPE_ADAPTER_FACTORY = null;
        }

    }
}
