/*
 * Carries four int values and one float as a safe-parcelable object. writeToParcel writes them
 * inside an object header, and CREATOR, typed as Parcelable.Creator<l1>, is the hook Android uses
 * to read an instance back.
 */
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class l1 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final int a;
    public final int b_4;
    public final int c;
    public final int d;
    public final float e;

    public static final Parcelable.Creator<l1> CREATOR = new M1();

    public l1(int a, int b, int c, int d, float e) {
        this.a = a;
        this.b_4 = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 6 map a, b_4, c, d and e in order. beginObjectHeader returns the start
        // position that finishObjectHeader needs to record the total length, so these two calls
        // must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.a);
        SafeParcelWriter.writeInt(parcel, 3, this.b_4);
        SafeParcelWriter.writeInt(parcel, 4, this.c);
        SafeParcelWriter.writeInt(parcel, 5, this.d);
        SafeParcelWriter.writeFloat(parcel, 6, this.e);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
