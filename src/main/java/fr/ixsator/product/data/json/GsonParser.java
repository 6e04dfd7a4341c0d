/*
 * Parses JSON text into an instance of the requested class, using one Gson instance shared by all
 * calls. Malformed input is logged and yields null rather than an exception, so callers must check
 * the result for null. Only JsonSyntaxException is caught; other failures propagate.
 */
package fr.ixsator.product.data.json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Singleton;

@Singleton
public class GsonParser implements JsonParser {

    private static final String TAG = "GsonParser";

    private final Gson gson = new GsonBuilder().create();

    @Override
    public <T> T fromJson(String jsonString, Class<T> classOfT) {
        T result = null;
        try {
            result = this.gson.fromJson(jsonString, classOfT);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Invalid json", e);
        }

        return result;
    }
}
