// Stand-in for Play services' Feature (com.google.android.gms.common): a named, versioned
// capability of the Play services on the device.
package com.google.android.gms.common;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
