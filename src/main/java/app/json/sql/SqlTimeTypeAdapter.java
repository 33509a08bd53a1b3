/*
 * Gson support for java.sql.Time written as 12-hour text with an AM/PM marker. FACTORY returns a
 * new adapter only for exactly java.sql.Time and null otherwise, letting Gson try its other
 * factories. JSON null reads as null, unparsable text throws JsonSyntaxException with the JSON
 * path, and a null value writes JSON null.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class SqlTimeTypeAdapter extends TypeAdapter {

    /**
     * The default locale and time zone apply; the AM/PM marker text also comes from that locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class rawType = typeToken.getRawType();
            return (TypeAdapter<T>) (rawType == Time.class ? new SqlTimeTypeAdapter() : null);
        }
    };

    public SqlTimeTypeAdapter() {}

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Time time = null;
        // 9 is the JSON null token
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else {
            String text = jsonReader.nextString();

            try {
                // Locked because SimpleDateFormat is not thread-safe; format below takes the same
                // lock.
                synchronized(this) {
                    Date date = this.timeFormat.parse(text);
                    // The text has no date fields, so the result falls on the epoch day in the
                    // default time zone.
                    time = new Time(date.getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Time; at path " + jsonReader.getPreviousPath(), e);
            }
        }

        return time;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
        Time value = (Time)object;
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            String text;
            synchronized(this) {
                text = this.timeFormat.format(value);
            }
            jsonWriter.value(text);
        }
    }
}
