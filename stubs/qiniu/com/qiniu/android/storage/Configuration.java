// Stand-in for the Qiniu upload SDK (com.qiniu.android): the calls this app makes, uploading to the stand-in server.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/** Upload settings: timeouts in seconds, whether hosts without a scheme use https, the zone. */
public class Configuration {

    final int connectTimeout;
    final int responseTimeout;
    final boolean useHttps;
    final FixedZone zone;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useHttps = builder.useHttps;
        zone = builder.zone;
    }

    public static class Builder {

        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private boolean useHttps = true;
        private FixedZone zone;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
