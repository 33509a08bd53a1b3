package com.huawei.hms.audioeditor.sdk.network;

import com.huawei.hms.audioeditor.common.utils.CharsetUtils;

import java.util.concurrent.TimeUnit;

/**
 * Configure the configuration information used during URL connection.
 */
public class RequestConfig {
    /**
     * Retry number
     */
    private int maxRetries = 1;

    /**
     * Default timeout interval (unit: ms)
     */
    private static final int defaultTimeout = (int) TimeUnit.SECONDS.toMillis(15l);

    /**
     * Connection timeout interval.
     */
    @Deprecated
    private int connectTimeout = defaultTimeout;

    /**
     * Read timeout interval.
     */
    @Deprecated
    private int readTimeout = connectTimeout;

    /**
     * Charset, UTF-8 by default.
     */
    private String charset = CharsetUtils.getFormatedCharsetName("UTF-8");

    /**
     * No field here has a working setter, so every instance keeps the defaults: 1 retry, 15000 ms
     * timeouts and the formatted UTF-8 charset name.
     */
    public String getCharset() {
        return charset;
    }

    /**
     * Has no effect; the charset is not changed.
     */
    public void setCharset(String p) {
    }

    /**
     * Obtain the connection timeout interval.
     *
     * @return Connection timeout interval
     */
    @Deprecated
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Obtain the read timeout interval.
     *
     * @return Read timeout interval.
     */
    @Deprecated
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Obtain the number of times that the same request is retried.
     *
     * @return int
     */
    public int getMaxRetries() {
        return maxRetries;
    }
}
