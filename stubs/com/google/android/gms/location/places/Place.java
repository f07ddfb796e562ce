// Stand-in for the old Places API's com.google.android.gms.location.places.Place (play-services-places, which the
// registry serves at no version): a picked place, of which the app reads the address.
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getAddress();
}
