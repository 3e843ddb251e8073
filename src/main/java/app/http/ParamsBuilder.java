package app.http;

import java.util.LinkedHashMap;

/**
 * The params of one cmd in a request, in insertion order ("cmd" first by convention).
 */
public class ParamsBuilder extends MapBuilder<LinkedHashMap<String, Object>> {

    @Override
    public LinkedHashMap<String, Object> createMap() {
        return new LinkedHashMap<>();
    }

    @Override
    public ParamsBuilder put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public ParamsBuilder putIf(boolean when, String key, Object value) {
        super.putIf(when, key, value);
        return this;
    }

    public LinkedHashMap<String, Object> build() {
        return getMap();
    }
}
