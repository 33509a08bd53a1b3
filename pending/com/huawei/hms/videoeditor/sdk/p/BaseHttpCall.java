package com.huawei.hms.videoeditor.sdk.p;

import com.huawei.hms.videoeditor.common.network.http.ability.component.exception.NetworkException;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.BaseEvent;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.BaseResp;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.DefaultClientConfig;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.IMessageConverter;

import java.io.IOException;

/**
 * Base of HTTP calls holding the client config and the message converter.
 */
public abstract class BaseHttpCall {
    /**
     * Fixed at construction. CachedHttpCall falls back to a new HttpClientConfig when this is
     * null.
     */
    private final DefaultClientConfig config;

    /**
     * The raw Object type parameters mean subclasses cast requests and responses themselves.
     * CachedHttpCall casts to HttpRequest and String.
     */
    private final IMessageConverter<BaseEvent, BaseResp, Object, Object> converter;


    /**
     * Instantiates a new Base http call.
     *
     * @param config    the config
     * @param converter the converter
     */
    public BaseHttpCall(DefaultClientConfig config,
                        IMessageConverter<BaseEvent, BaseResp, Object, Object> converter) {
        // Neither argument is checked for null. CachedHttpCall fails with an IOException at
        // execute time when the converter is null.
        this.config = config;
        this.converter = converter;
    }

    /**
     * Gets config.
     *
     * @return the config
     */
    public DefaultClientConfig getConfig() {
        return config;
    }

    /**
     * Executes the call.
     *
     * @param httpParams the http params
     * @return the result
     * @throws IOException      the io exception
     * @throws NetworkException the network exception
     */
    public abstract Object execute(Object httpParams) throws IOException, NetworkException;

    /**
     * Gets converter.
     *
     * @return the converter
     */
    public IMessageConverter<BaseEvent, BaseResp, Object, Object> getConverter() {
        return converter;
    }
}
