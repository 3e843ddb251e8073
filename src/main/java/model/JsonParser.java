package model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import json.JsonHelper;

/**
 * One pay item of the login reply's "list": an item id and its status (1 = paid).
 */
public class JsonParser {

    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The items of a JSON array text; null for empty text.
     */
    public static List<JsonParser> parseList(String json) {
        return new JsonHelper().fromJson(json, new TypeToken<List<JsonParser>>() {
        }.getType());
    }
}
