// Stand-in for AppLovin's SDK configuration: an empty token handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
