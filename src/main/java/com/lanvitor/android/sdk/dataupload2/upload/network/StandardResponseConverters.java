/*
 * Wraps Retrofit's next response-body converter for methods carrying a StandardResponse
 * annotation, so that a decoded body is also checked for business success. The body is read once
 * into a string and re-wrapped for the next converter, and the decoded result is transformed by
 * performNextConverter. With a non-empty key and value list, success means the key's value parses
 * to one of those integers. Otherwise StdResponse.create must parse the body with success true.
 * Any failure throws BizFailureException carrying the decoded result.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.Transformable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StandardResponseConverters extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        StandardResponse standardResponse = null;
        // The loop does not stop early, so the last matching annotation is the one used.
        for (Annotation annotation : annotations) {
            if (annotation instanceof StandardResponse) {
                standardResponse = (StandardResponse) annotation;
            }
        }

        final Converter<ResponseBody, ?> nextConverter =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        // Without the annotation, or with no later converter, the next converter (possibly null)
        // is returned unchanged, so unannotated methods convert as usual.
        if (standardResponse == null || nextConverter == null) {
            return nextConverter;
        }

        final String key = standardResponse.key();
        final int[] values = standardResponse.value();
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // string() consumes the body stream, so a fresh body built from the saved text is
                // handed to the next converter while the text stays available for the status
                // check.
                String body = value.string();
                ResponseBody proxy = ResponseBody.create(value.contentType(), body);
                // Decoding runs before the check so that a failure can still carry the decoded
                // object.
                Object result = performNextConverter(type, nextConverter, proxy);
                if (key.length() > 0 && values.length > 0) {
                    boolean matchKey = false;
                    try {
                        // getString also turns a JSON number into text, so with key "status",
                        // values {200} and body {"status":200}, "200" parses to 200 and matches; a
                        // missing key, non-JSON body or non-integer value leaves matchKey false
                        // and leads to the throw.
                        final String status = new JSONObject(body).getString(key);
                        int intStatus = Integer.parseInt(status);
                        for (int v : values) {
                            if (intStatus == v) {
                                matchKey = true;
                                break;
                            }
                        }
                    } catch (JSONException | NumberFormatException e) {
                        // ignored
                    }

                    if (matchKey) {
                        return result;
                    }

                    throw new BizFailureException(result);
                }

                StdResponse<JSONObject> json = StdResponse.create(body);
                if (json == null || !json.isSuccess()) {
                    throw new BizFailureException(result);
                }
                return result;
            }
        };
    }

    /**
     * A Transformable result is transformed and its return value discarded; a StdResponse computes
     * and caches its data transform.
     */
    private static Object performNextConverter(Type type, Converter<ResponseBody, ?> converter, ResponseBody v)
            throws IOException {
        Object result = converter.convert(v);
        if (result instanceof Transformable) {
            ((Transformable) result).transform();
        } else if (result instanceof StdResponse) {
            ((StdResponse) result).performTransformIfNeed();
        }
        return result;
    }
}
