// Short name in the shrunk ML Kit text-recognition release for l1's generated SafeParcelable creator
// (Parcelable.Creator<l1>); reads the fields l1.writeToParcel writes (ids 2..6) with SafeParcelReader.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class M1 implements Parcelable.Creator<l1> {
    @Override
    public l1 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int a = 0, b = 0, c = 0, d = 0;
        float e = 0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: a = SafeParcelReader.readInt(parcel, header); break;
                case 3: b = SafeParcelReader.readInt(parcel, header); break;
                case 4: c = SafeParcelReader.readInt(parcel, header); break;
                case 5: d = SafeParcelReader.readInt(parcel, header); break;
                case 6: e = SafeParcelReader.readFloat(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new l1(a, b, c, d, e);
    }

    @Override
    public l1[] newArray(int size) {
        return new l1[size];
    }
}
