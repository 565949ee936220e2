/*
 * Stand-in for the Google Mobile Ads request, which no package registry serves. It only holds what
 * the builder was given.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

    private final boolean childDirected;
    private final List<String> testDevices;

    private AdRequest(Builder builder) {
        childDirected = builder.childDirected;
        testDevices = builder.testDevices;
    }

    @Override
    public String toString() {
        return "childDirected=" + childDirected + " testDevices=" + testDevices;
    }

    public static final class Builder {

        private boolean childDirected;
        private final List<String> testDevices = new ArrayList<String>();

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
