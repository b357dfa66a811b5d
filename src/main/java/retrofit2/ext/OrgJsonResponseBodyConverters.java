/*
 * Turns a response body into an org.json JSONObject or JSONArray when the service method declares
 * exactly that type. It reads the whole body as text and closes it whether parsing succeeds or
 * not. Returning null for any other type lets Retrofit ask the next converter factory.
 */
package retrofit2.ext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts answers declared as {@link JSONObject} or {@link JSONArray}; other types are left to
 * the next converter. A body that is not JSON of that kind fails the call with an IOException.
 */
public final class OrgJsonResponseBodyConverters extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity comparison, so subclasses and parameterized types do not match; only
        // the exact class is handled.
        if (type == JSONObject.class) {
            return new Converter<ResponseBody, JSONObject>() {
                @Override
                public JSONObject convert(ResponseBody value) throws IOException {
                    try {
                        return new JSONObject(value.string());
                    } catch (JSONException e) {
                        // Wrapping keeps the Converter contract of throwing IOException, so a body
                        // like "[1" fails the call with an IOException whose cause is the parse
                        // error.
                        throw new IOException(e);
                    } finally {
                        value.close();
                    }
                }
            };
        }
        if (type == JSONArray.class) {
            return new Converter<ResponseBody, JSONArray>() {
                @Override
                public JSONArray convert(ResponseBody value) throws IOException {
                    try {
                        return new JSONArray(value.string());
                    } catch (JSONException e) {
                        throw new IOException(e);
                    } finally {
                        value.close();
                    }
                }
            };
        }
        return null;
    }
}
