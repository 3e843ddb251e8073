/*
 * Builds a "use" event in category "beh" with type 2, carrying optional "detail" and "time"
 * attributes. hasParams reports parameters only when both attributes are set.
 */
package app.analytics.event;

import android.text.TextUtils;

public class UseEvent extends BaseEvent {
    private UseEvent(UseEventBuilder builder) {
        super(builder.attributes);
    }

    public static UseEventBuilder builder() {
        return new UseEventBuilder();
    }

    // Valid only when both "time" and "detail" are present.
    @Override
    public boolean hasParams() {
        // Returns false when the map is null or empty or lacks either key; otherwise it returns
        // super.hasParams(), which is then true. For example, setting only the time gives false.
        return !super.hasParams() || !getParams().containsKey("time") || !getParams().containsKey("detail") ? false : super.hasParams();
    }

    @Override
    public String getName() {
        return "use";
    }

    @Override
    public String getCategory() {
        return "beh";
    }

    @Override
    public int getType() {
        return 2;
    }


    public final static class UseEventBuilder extends BaseEvent.EventBuilder {
        private UseEventBuilder() {
        }

        @Override
        protected final EventBuilder<UseEventBuilder> self() {
            return this;
        }

        public final UseEventBuilder setDetail(String detail) {
            if (TextUtils.isEmpty(detail)) {
                return this;
            }
            return (UseEventBuilder) this.putAttribute("detail", detail);
        }

        public final UseEventBuilder setTime(long time) {
            // Negative times are skipped, so a time of 0 is stored as "0" while -1 leaves the
            // event without a time.
            if (time < 0) {
                return this;
            }
            return (UseEventBuilder) this.putAttribute("time", String.valueOf(time));
        }

        public final UseEvent build() {
            return new UseEvent(this);
        }
    }
}
