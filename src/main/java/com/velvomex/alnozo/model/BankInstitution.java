/*
 * Describes a bank institution as decoded by Gson and passes it between Android components as a
 * Parcelable. It holds logo URLs at three densities in both colour and white, multi-factor options
 * and a nested credentials object. getColorImage and getWhiteImage each pick one logo field from a
 * screen-size code, and the companion parcel helper reads and writes the package-private fields
 * directly.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.api.model.InstitutionCredentials;

import java.util.List;

@ParcelablePlease
public class BankInstitution implements Parcelable {

    String id;

    String name;

    String type;

    String api;

    /**
     * This type must itself be Parcelable, since the parcel helper writes it with writeParcelable
     * and restores it with its own class loader.
     */
    InstitutionCredentials credentials;

    /**
     * Null when the JSON omits the key; the parcel round trip carries it as a string list.
     */
    List<String> mfa;

    @SerializedName("color_logo_1x")
    String colorLogo1x;

    @SerializedName("color_logo_2x")
    String colorLogo2x;

    @SerializedName("color_logo_3x")
    String colorLogo3x;

    @SerializedName("white_logo_1x")
    String whiteLogo1x;

    @SerializedName("white_logo_2x")
    String whiteLogo2x;

    @SerializedName("white_logo_3x")
    String whiteLogo3x;

    /**
     * Stored apart from mfa, and this class does nothing to keep the flag and the list in
     * agreement.
     */
    @SerializedName("has_mfa")
    boolean hasMfa;

    public InstitutionCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(InstitutionCredentials credentials) {
        this.credentials = credentials;
    }

    public List<String> getMfa() {
        return mfa;
    }

    public void setMfa(List<String> mfa) {
        this.mfa = mfa;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getColorLogo1x() {
        return colorLogo1x;
    }

    public void setColorLogo1x(String colorLogo1x) {
        this.colorLogo1x = colorLogo1x;
    }

    public String getColorLogo2x() {
        return colorLogo2x;
    }

    public void setColorLogo2x(String colorLogo2x) {
        this.colorLogo2x = colorLogo2x;
    }

    public String getColorLogo3x() {
        return colorLogo3x;
    }

    public void setColorLogo3x(String colorLogo3x) {
        this.colorLogo3x = colorLogo3x;
    }

    public String getWhiteLogo1x() {
        return whiteLogo1x;
    }

    public void setWhiteLogo1x(String whiteLogo1x) {
        this.whiteLogo1x = whiteLogo1x;
    }

    public String getWhiteLogo2x() {
        return whiteLogo2x;
    }

    public void setWhiteLogo2x(String whiteLogo2x) {
        this.whiteLogo2x = whiteLogo2x;
    }

    public String getWhiteLogo3x() {
        return whiteLogo3x;
    }

    public void setWhiteLogo3x(String whiteLogo3x) {
        this.whiteLogo3x = whiteLogo3x;
    }

    public boolean isHasMfa() {
        return hasMfa;
    }

    public void setHasMfa(boolean hasMfa) {
        this.hasMfa = hasMfa;
    }

    // screenSize: 1 = small, 3 = large, 4 = xlarge, anything else uses the 2x logo
    public String getColorImage(int screenSize) {
        // For example, screenSize 2 or 0 falls to the default branch and returns colorLogo2x,
        // while 4 shares the case-3 branch and returns colorLogo3x; a missing logo field yields
        // null.
        String ret;

        switch (screenSize) {
            case 1:
                ret = colorLogo1x;
                break;
            case 3:
            case 4:
                ret = colorLogo3x;
                break;
            default:
                ret = colorLogo2x;
                break;
        }

        return ret;
    }

    /**
     * Uses the same size mapping as getColorImage but over the white logo fields, so the two
     * switches must be changed together.
     */
    public String getWhiteImage(int screenSize) {
        String ret;

        switch (screenSize) {
            case 1:
                ret = whiteLogo1x;
                break;
            case 3:
            case 4:
                ret = whiteLogo3x;
                break;
            default:
                ret = whiteLogo2x;
                break;
        }

        return ret;
    }

    /**
     * Required by Parcelable: creates an empty instance through the implicit no-argument
     * constructor and lets the helper fill it.
     */
    public static final Creator<BankInstitution> CREATOR = new Creator<BankInstitution>() {
        @Override
        public BankInstitution createFromParcel(Parcel source) {
            BankInstitution target = new BankInstitution();
            BankInstitutionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public BankInstitution[] newArray(int size) {
            return new BankInstitution[size];
        }
    };

    /**
     * No file descriptors are carried, so zero is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BankInstitutionParcelablePlease.writeToParcel(this, dest, flags);
    }
}
