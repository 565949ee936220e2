/*
 * Stand-in for Google Play Services' GoogleApiClient, which no package registry serves. There is
 * no account service here, so connect() signs in at once: the client is connected from connect()
 * until disconnect().
 */
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private boolean connected;

    private GoogleApiClient() {
    }

    public void connect() {
        // Connected at once, unlike the library, where connect() returns first and the connection
        // comes later.
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
