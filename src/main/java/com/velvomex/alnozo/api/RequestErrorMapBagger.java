/*
 * Lets ParcelablePlease parcel a map of names to string lists by handing each write and read to a
 * new ParcelableMapHelper; read relies on the parcel holding exactly what write put there.
 */
package com.velvomex.alnozo.api;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;
import com.velvomex.api.alnozo.ParcelableMapHelper;

import java.util.List;
import java.util.Map;

/**
 * Parcels the field-error map of the older RequestError, in ParcelableMapHelper's layout.
 */
public class RequestErrorMapBagger implements ParcelBagger<Map<String, List<String>>> {

    @Override
    public void write(Map<String, List<String>> map, Parcel dest, int flags) {
        new ParcelableMapHelper().writeMap(map, dest, flags);
    }

    @Override
    public Map<String, List<String>> read(Parcel in) {
        return new ParcelableMapHelper().readMap(in);
    }
}
