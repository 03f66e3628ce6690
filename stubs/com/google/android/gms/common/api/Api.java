// Stand-in for a Play services API token (what addApi is given).
package com.google.android.gms.common.api;

public class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
