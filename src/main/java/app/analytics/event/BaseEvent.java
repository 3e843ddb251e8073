/*
 * Holds an event's parameter map and provides a builder base that collects string attributes into
 * a HashMap. Subclasses pass the builder's map to the constructor, so the built event keeps that
 * same map instance.
 */
package app.analytics.event;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseEvent implements Event {


    /**
     * This may be null; hasParams treats null and empty the same way.
     */
    private final Map<String, String> params;

    protected BaseEvent(Map<String, String> param) {
        this.params = param;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public boolean hasParams() {
        return this.params != null && !this.params.isEmpty();
    }

    public static abstract class EventBuilder<T extends EventBuilder> {
        protected Map<String, String> attributes;


        protected EventBuilder() {
            this.attributes = new HashMap<>();
        }

        protected abstract T self();

        // Empty keys or values are ignored.
        public T putAttribute(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                this.attributes.put(key, value);
            }
            return this.self();
        }
    }
}
