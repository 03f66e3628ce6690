// Stand-in for an AppLovin MAX ad: a blank placeholder ad for one ad unit.
package com.applovin.mediation;

public class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
