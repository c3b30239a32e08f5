// Stand-in for play-services-ads' DFP PublisherAdRequest: the targeting of one ad request.
package com.google.android.gms.ads.doubleclick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Builder collects targeting and test devices, and build copies them into unmodifiable
 * collections, so later builder calls leave a built request unchanged.
 */
public class PublisherAdRequest {
    /** The code an ad view reports when no ad was served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<String, String> customTargeting;
    private final List<String> testDevices;

    private PublisherAdRequest(Builder builder) {
        customTargeting = Collections.unmodifiableMap(new HashMap<>(builder.customTargeting));
        testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
    }

    public static class Builder {
        private final Map<String, String> customTargeting = new HashMap<>();
        private final List<String> testDevices = new ArrayList<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
