// Stand-in for Google Play services location, which Maven Central does not serve (the app only
// declares a field of this type).
package com.google.android.gms.location;

public class FusedLocationProviderClient {
}
