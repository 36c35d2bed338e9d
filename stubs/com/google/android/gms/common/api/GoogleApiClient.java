/*
 * Stand-in for Google Play services' GoogleApiClient (Play services' own code is not served), with
 * the obfuscated names the map fragments call: Builder(Context).a(...).b() builds, b() connects,
 * c() disconnects, d() tells whether it is connected. Connecting always succeeds here, so the
 * failure listener is accepted but never called, and every added API is available.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

public class GoogleApiClient {
    private final ConnectionCallbacks connectionCallbacks;
    private boolean connected;

    GoogleApiClient(ConnectionCallbacks connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }

    /** connect: marks the client connected, then reports it to the callbacks */
    public void b() {
        connected = true;
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(null);
        }
    }

    /** disconnect */
    public void c() {
        connected = false;
    }

    /** isConnected */
    public boolean d() {
        return connected;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(int result);
    }

    public static class Builder {
        private ConnectionCallbacks connectionCallbacks;

        public Builder(Context context) {
        }

        /** addApi */
        public Builder a(Api api) {
            return this;
        }

        /** addConnectionCallbacks */
        public Builder a(ConnectionCallbacks callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        /** addOnConnectionFailedListener */
        public Builder a(OnConnectionFailedListener listener) {
            return this;
        }

        /** build */
        public GoogleApiClient b() {
            return new GoogleApiClient(connectionCallbacks);
        }
    }
}
