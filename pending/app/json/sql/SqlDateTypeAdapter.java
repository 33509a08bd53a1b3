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
import stream.JsonInput;
import stream.JsonOutput;

/**
 * Reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern. JSON null maps to Java null
 * in both directions.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {
    public final SimpleDateFormat dateFormat;

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> a(Gson gson, TypeToken<T> typeToken) {
            Class rawType = typeToken.getRawType();
            // Other types get null, so Gson asks the next factory.
            return rawType == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    public SqlDateTypeAdapter() {
        // The pattern uses the default locale, so month names depend on the device locale.
        this.dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public Object a(JsonInput jsonReader) throws IOException {
        Date date = null;
        // 9 is the JSON null token
        if (jsonReader.peekKind() == 9) {
            jsonReader.skipNull();
        } else {
            String text = jsonReader.readString();

            try {
                // SimpleDateFormat is not thread-safe. Locking on this serialises every parse and
                // format on the shared instance.
                synchronized(this) {
                    java.util.Date parsed = this.dateFormat.parse(text);
                    date = new Date(parsed.getTime());
                }
            } catch (ParseException e) {
                // A parse failure is wrapped with the JSON path of the bad value.
                throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + jsonReader.previousPath(), e);
            }
        }

        return date;
    }

    @Override
    public void b(JsonOutput jsonWriter, Object object) throws IOException {
        Date value = (Date)object;
        if (value == null) {
            jsonWriter.writeNull();
        } else {
            String text;
            synchronized(this) {
                text = this.dateFormat.format(value);
            }
            jsonWriter.writeString(text);
        }
    }
}
