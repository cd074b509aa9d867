/*
 * Robolectric shadow for Geocoder: isPresent always reports a geocoder, and getFromLocation
 * answers with the locality a test set through setLocality. That locality is kept in a static
 * shared by every instance until the @Resetter method clears it.
 */
package com.solnovik.jiuye;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** The device's geocoder: every Geocoder answers with the locality that the test sets. */
@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {

    private static String locality;

    public static void setLocality(String city) {
        locality = city;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> addresses = new ArrayList<>();
        // With no locality set the result is an empty list; otherwise it is exactly one Address at
        // the asked coordinates, whatever maxResults is.
        if (locality != null) {
            Address address = new Address(Locale.CHINA);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality(locality);
            addresses.add(address);
        }
        return addresses;
    }

    @Resetter
    public static void reset() {
        locality = null;
    }
}
