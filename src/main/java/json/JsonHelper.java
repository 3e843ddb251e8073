/*
 * Every instance shares one static Gson. The Type overload reads generic targets, such as a list
 * type from a TypeToken, which the Class overload cannot express.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson for entities: JSON text to objects and back.
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public String toJson(Object object) {
        return GSON.toJson(object);
    }
}
