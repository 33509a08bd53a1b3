/*
 * Gson support for java.sql.Timestamp built on an adapter for java.util.Date: reading wraps that
 * adapter's result in a Timestamp, and writing hands the Timestamp straight to it.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimestampTypeAdapter extends TypeAdapter {

    public final TypeAdapter<Date> dateAdapter;

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Uses the adapter that gson.getAdapter returns for java.util.Date, so timestamps share that
            // format.
            return typeToken.getRawType() == Timestamp.class ? new SqlTimestampTypeAdapter(gson.getAdapter(TypeToken.get(Date.class))) : null;
        }
    };

    public SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        java.util.Date date = this.dateAdapter.read(jsonReader);
        // The Timestamp carries only the parsed milliseconds, so its nanos below the millisecond
        // are zero; a null from the delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
        Timestamp timestamp = (Timestamp)object;
        // Works because Timestamp extends java.util.Date.
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
