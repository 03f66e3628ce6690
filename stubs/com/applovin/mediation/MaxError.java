// Stand-in for an AppLovin MAX error (the stand-in ads never fail, so none is made).
package com.applovin.mediation;

public class MaxError {
}
