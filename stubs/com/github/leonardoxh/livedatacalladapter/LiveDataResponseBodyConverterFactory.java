package com.github.leonardoxh.livedatacalladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands in for the Retrofit LiveData adapter's body converter (not served): converts a body
 * wanted as Resource&lt;T&gt; with the next converter for T and wraps the result.
 */
public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {

    public static LiveDataResponseBodyConverterFactory create() {
        return new LiveDataResponseBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Resource.class || !(type instanceof ParameterizedType)) {
            return null;
        }
        Converter<ResponseBody, Object> delegate =
                retrofit.nextResponseBodyConverter(this, getParameterUpperBound(0, (ParameterizedType) type), annotations);
        return body -> Resource.success(delegate.convert(body));
    }
}
