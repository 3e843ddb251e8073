// Stand-in for the Gism ad-attribution SDK's config (its real names are unknown, not on Maven; the
// stand-in keeps the obfuscated names the code uses: a3.a_2 = config, g(Application) = newBuilder,
// c/d/b = appID/appName/appChannel, f() = build).
package a3;

import android.app.Application;

public final class a_2 {

    final Application application;
    final String appId;
    final String appName;
    final String appChannel;

    private a_2(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.appChannel = builder.appChannel;
    }

    public static Builder g(Application application) {
        return new Builder(application);
    }

    public static final class Builder {
        private final Application application;
        private String appId;
        private String appName;
        private String appChannel;

        Builder(Application application) {
            this.application = application;
        }

        /** appID */
        public Builder c(String appId) {
            this.appId = appId;
            return this;
        }

        /** appName */
        public Builder d(String appName) {
            this.appName = appName;
            return this;
        }

        /** appChannel */
        public Builder b(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        /** build */
        public a_2 f() {
            return new a_2(this);
        }
    }
}
