/*
 * Retrofit converter factory that sends numbers, booleans, strings and primitive types as
 * plain-text request bodies and declines every other type.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * This converter can't be alone.
 * <br>
 * It should act as a supplementary for the standard converters
 */
public final class SimpleTypeRequestConverters extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only raw Class types match; a parameterized type such as List<String> falls through to
        // null, so a later factory handles it.
        if (type instanceof Class<?>) {
            final Class<?> clazz = (Class<?>) type;
            if (Number.class.isAssignableFrom(clazz)
                    || clazz == Boolean.class
                    || clazz == String.class
                    || clazz.isPrimitive()) {
                // The converter is stateless, so one shared instance serves every parameter.
                return StringRequestBodyConverter.INSTANCE;
            }
        }
        return null;
    }

    private static final class StringRequestBodyConverter implements Converter<Object, RequestBody> {
        static final StringRequestBodyConverter INSTANCE = new StringRequestBodyConverter();
        @Override
        public RequestBody convert(Object value) throws IOException {
            // Writes toString() with no media type; for example, Integer 42 becomes the body "42".
            // A null value throws NullPointerException.
            return RequestBody.create(null, value.toString());
        }
    }
}
