/*
 * Null-tolerant equality plus a builder for strings of the form "ClassName{name=value, ...}".
 */
package app.service;

import java.util.ArrayList;

import com.google.android.gms.common.internal.Preconditions;

public final class Objects2 {
    /**
     * The same reference, including two nulls, counts as equal. Otherwise a null first argument is
     * unequal, and first.equals(second) decides the rest; e.g. equal(null, "a") is false.
     */
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    public static final class ToStringHelper {
        public final Object value;
        public final ArrayList entries;

        /**
         * Rejects a null object up front, since toString reads its class.
         */
        public ToStringHelper(Object obj) {
            Preconditions.checkNotNull(obj);
            this.value = obj;
            this.entries = new ArrayList<>();
        }

        /**
         * For a Point value with addField(3, "x") then addField(null, "y"), this yields
         * "Point{x=3, y=null}". The separator goes only between entries, so no fields gives
         * "Point{}".
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.value.getClass().getSimpleName());
            sb.append('{');
            ArrayList list = this.entries;
            int size = list.size();
            int i = 0;
            while (i < size) {
                sb.append((String) list.get(i));
                i++;
                if (i < size) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }

        /**
         * The value comes before the name; String.valueOf turns a null value into "null".
         */
        public final void addField(Object fieldValue, String fieldName) {
            this.entries.add(fieldName + "=" + String.valueOf(fieldValue));
        }
    }
}
