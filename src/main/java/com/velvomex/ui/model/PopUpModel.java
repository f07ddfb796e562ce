/*
 * A mutable holder of three strings (the action bar title, the header and the body) passed between
 * screens as a Parcelable. Writing and reading go through the ParcelablePlease companion class,
 * which works on the package-private fields, so a new field must be covered there too. CREATOR
 * builds an empty model and fills it from the parcel, so reading needs no constructor arguments.
 */
package com.velvomex.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * What a pop-up screen shows: the action bar title, a header and a message body.
 */
@ParcelablePlease
public class PopUpModel implements Parcelable {
    String actionBarTitle;
    String title;
    String body;

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public void setActionBarTitle( String actionBarTitle ) {
        this.actionBarTitle = actionBarTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody( String body ) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        PopUpModelParcelablePlease.writeToParcel( this, dest, flags );
    }

    public static final Parcelable.Creator<PopUpModel> CREATOR =
            new Parcelable.Creator<PopUpModel>() {
                @Override
                public PopUpModel createFromParcel( Parcel source ) {
                    PopUpModel target = new PopUpModel();
                    PopUpModelParcelablePlease.readFromParcel( target, source );
                    return target;
                }

                @Override
                public PopUpModel[] newArray( int size ) {
                    return new PopUpModel[size];
                }
            };
}
