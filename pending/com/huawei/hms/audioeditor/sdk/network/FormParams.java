/*
 * Collects form fields by name and renders them as an encoded query string. Both addParam
 * overloads write into params, and also into persistentParams when isPersist is true; toString
 * reads only params. A name added again replaces the earlier entry in each map. Values are
 * URL-encoded with the stored charset unless the entry opts out.
 */
package com.huawei.hms.audioeditor.sdk.network;

import com.huawei.hms.audioeditor.common.utils.CharsetUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Form parameters
 */
public final class FormParams {
    /**
     *  Set of parameters that need to be saved in the form
     */
    private final Map<String, FormParam> persistentParams;

    /**
     * param
     */
    private final Map<String, FormParam> params;

    /**
     * charset
     */
    private final String charset;

    /**
     * Forms Parameters
     */
    public FormParams(String charset) {
        // The charset is normalized once here and reused for every URLEncoder call in toString.
        this.charset = CharsetUtils.getFormatedCharsetName(charset);
        this.params = new HashMap();
        this.persistentParams = new HashMap();
    }

    /**
     * Adding Parameters
     *
     * @param key config key
     * @param val config value
     */
    public FormParams addParam(String key, String val, boolean isPersist) {
        // Null or whitespace-only keys and values are dropped silently. Kept ones are trimmed, so
        // addParam(" a ", " 1 ", false) stores "a" mapped to "1".
        if (!this.isBlank(key) && !this.isBlank(val)) {
            FormParam param = new FormParam(key.trim(), val.trim());
            this.params.put(param.getName(), param);
            if (isPersist) {
                this.persistentParams.put(param.getName(), param);
            }
        }
        return this;
    }

    /**
     * toString
     *
     * @return String
     */
    public String toString() {
        if (this.params.isEmpty()) {
            return "";
        } else {
            // The capacity is a guess of 20 characters per pair, so three params start with 60.
            StringBuilder stringBuilder = new StringBuilder(this.params.size() * 20);
            Collection<FormParam> paramValues = this.params.values();
            Iterator<FormParam> it = paramValues.iterator();
            while (true) {
                while (it.hasNext()) {
                    FormParam param = (FormParam) it.next();
                    String name = param.getName().trim();
                    String value = param.getValue().trim();
                    // Names are never encoded. A value skips encoding only for an
                    // OptionalEncodeParam whose shouldEncode returns false.
                    if (!(param instanceof OptionalEncodeParam) || ((OptionalEncodeParam) param).shouldEncode()) {
                        try {
                            value = URLEncoder.encode(value, this.charset);
                        } catch (UnsupportedEncodingException e) {
                        }
                    }
                    // An "&" goes before every pair but the first. Pair order follows HashMap
                    // iteration, not insertion, so a=1 and b="x y" can come out as "b=x+y&a=1".
                    stringBuilder.append(stringBuilder.length() > 0 ? "&" : "");
                    stringBuilder.append(name);
                    stringBuilder.append('=');
                    stringBuilder.append(value);
                }
                return stringBuilder.toString();
            }
        }
    }

    /**
     * Set form
     * @param param param
     */
    public FormParams addParam(FormParam param, boolean isPersist) {
        if (param != null) {
            // Unlike the string overload, this stores the param as given, without trimming or a
            // blank check; only null is ignored.
            this.params.put(param.getName(), param);
            if (isPersist) {
                this.persistentParams.put(param.getName(), param);
            }
        }
        return this;
    }

    /**
     * hasParams
     *
     * @return ture/false
     */
    public boolean hasParams() {
        return !this.params.isEmpty();
    }

    /**
     * Checking parameter validity
     * @param src str
     */
    private boolean isBlank(String src) {
        // Whitespace-only text counts as blank.
        return src == null || "".equals(src.trim());
    }
}
