/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves.
 * With no ad server, a request carries nothing: test devices are taken and dropped.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
