/*
 * Gson support for java.sql.Date written as text in the "MMM d, yyyy" pattern. FACTORY gives a new
 * adapter only when the requested raw type is exactly java.sql.Date, and null for any other type,
 * so Gson moves on to its other factories. Reading turns JSON null into null and unparsable text
 * into a JsonSyntaxException naming the JSON path; writing emits JSON null for a null date.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public final SimpleDateFormat dateFormat;

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class rawType = typeToken.getRawType();
            return rawType == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    public SqlDateTypeAdapter() {
        // Month names and the time zone come from the defaults in effect when the adapter is
        // constructed.
        this.dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Date date = null;
        // 9 is the JSON null token
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else {
            String text = jsonReader.nextString();

            try {
                // SimpleDateFormat keeps mutable state and is not thread-safe, so both parse and
                // format lock this adapter.
                synchronized(this) {
                    java.util.Date parsed = this.dateFormat.parse(text);
                    date = new Date(parsed.getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + jsonReader.getPreviousPath(), e);
            }
        }

        return date;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
        Date value = (Date)object;
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            String text;
            synchronized(this) {
                text = this.dateFormat.format(value);
            }
            jsonWriter.value(text);
        }
    }
}
