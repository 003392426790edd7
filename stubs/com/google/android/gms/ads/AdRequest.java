package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members that
 * the app calls, with plain placeholder ads.
 */
public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
