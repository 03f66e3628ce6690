// Stand-in for AdMob's load error (the stand-in ads never fail to load, so none is made).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
