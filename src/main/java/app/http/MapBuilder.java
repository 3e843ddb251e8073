/*
 * Generic fluent builder that fills a map supplied by the subclass. createMap runs inside this
 * constructor, before subclass fields are set, so it must not rely on them.
 */
package app.http;

import java.util.Map;

public abstract class MapBuilder<MapType extends Map<String, Object>> {
    private final MapType map;

    public abstract MapType createMap();

    public MapBuilder() {
        this.map = createMap();
    }

    public MapType getMap() {
        return map;
    }

    public MapBuilder<MapType> put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    /**
     * Adds the entry only when the flag is true; either way it returns this builder so calls can
     * be chained.
     */
    public MapBuilder<MapType> putIf(boolean when, String key, Object value) {
        if (when) {
            map.put(key, value);
        }
        return this;
    }
}
