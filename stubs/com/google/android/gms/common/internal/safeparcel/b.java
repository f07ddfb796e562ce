// Short name in the shrunk Play services basement release for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter; delegates to it.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class b {
    private b() {}

    /** beginObjectHeader */
    public static int a(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** finishObjectHeader */
    public static void b(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** writeFloat */
    public static void k(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    /** writeInt */
    public static void n(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }
}
