// Stand-in for Play services' connection result: an error code.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
