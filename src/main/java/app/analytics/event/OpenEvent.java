/*
 * Builds an "open" event in category "beh" with type 1. Its only builder-specific attribute is an
 * optional "type" string, and build() hands the builder's attribute map to the event.
 */
package app.analytics.event;

import android.text.TextUtils;

public class OpenEvent extends BaseEvent {

    private OpenEvent(OpenEventBuilder builder) {
        super(builder.attributes);
    }

    public static OpenEventBuilder builder() {
        return new OpenEventBuilder();
    }

    @Override
    public String getName() {
        return "open";
    }

    @Override
    public String getCategory() {
        return "beh";
    }

    @Override
    public int getType() {
        return 1;
    }


    public final static class OpenEventBuilder extends BaseEvent.EventBuilder {
        private OpenEventBuilder() {
        }

        @Override
        protected final BaseEvent.EventBuilder self() {
            return this;
        }

        public final OpenEventBuilder setType(String type) {
            // An empty type leaves the map unchanged, which is what putAttribute would do anyway.
            if (TextUtils.isEmpty(type)) {

                return this;
            }
            // The cast holds because self() returns this builder.
            return (OpenEventBuilder) this.putAttribute("type", type);
        }

        public final OpenEvent build() {
            return new OpenEvent(this);
        }
    }

}
