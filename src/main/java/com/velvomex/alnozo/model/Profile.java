/*
 * Holds a user profile as Gson maps it from JSON, one field per backend key, mostly as raw
 * strings. updateFields overwrites an existing instance in place from a newly received one, so
 * holders of this object see new values without swapping references; the avatar url is the only
 * field that can also be set on its own.
 */
package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The older app's user profile, as the backend sends it: birth date, SSN, citizenship and residency, home address, phone
 * and avatar.
 */
public class Profile {

    /**
     * Has no SerializedName, so Gson matches it to a key named exactly "id".
     */
    private int id;

    @SerializedName("date_of_birth")
    private String dateOfBirth;

    /**
     * Filled from the encrypted_social_security_number key; nothing in this class decrypts it.
     */
    @SerializedName("encrypted_social_security_number")
    private String encryptedSsn;

    @SerializedName("citizenship_country")
    private String citizenshipCountry;

    @SerializedName("birth_country")
    private String birthCountry;

    /**
     * Kept as the string the backend sends, not as a boolean.
     */
    @SerializedName("permanent_resident")
    private String permanentResident;

    @SerializedName("visa_type")
    private String visaType;

    @SerializedName("visa_expiration_date")
    private String visaExpirationDate;

    /**
     * Each element is one line of the street address.
     */
    @SerializedName("home_street_address")
    private List<String> homeStreetAddress;

    @SerializedName("home_city")
    private String homeCity;

    @SerializedName("home_state")
    private String homeState;

    @SerializedName("home_postal_code")
    private String homePostalCode;

    @SerializedName("home_country")
    private String homeCountry;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("avatar_url")
    private String avatarUrl;

    /**
     * Copies all fields of the given profile into this one; a null profile is ignored.
     */
    public void updateFields(Profile p) {
        // Every field is assigned unconditionally, so a null in the incoming profile clears the
        // value held here.
        if (p != null) {
            this.id = p.id;
            this.dateOfBirth = p.dateOfBirth;
            this.encryptedSsn = p.encryptedSsn;
            this.citizenshipCountry = p.citizenshipCountry;
            this.birthCountry = p.birthCountry;
            this.permanentResident = p.permanentResident;
            this.visaType = p.visaType;
            this.visaExpirationDate = p.visaExpirationDate;
            // Copies the reference, so after this both profiles share one list object.
            this.homeStreetAddress = p.homeStreetAddress;
            this.homeCity = p.homeCity;
            this.homeState = p.homeState;
            this.homePostalCode = p.homePostalCode;
            this.homeCountry = p.homeCountry;
            this.phoneNumber = p.phoneNumber;
            this.avatarUrl = p.avatarUrl;
        }
    }

    public int getId() {
        return id;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCitizenshipCountry() {
        return citizenshipCountry;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public String getEncryptedSsn() {
        return encryptedSsn;
    }

    public String getPermanentResident() {
        return permanentResident;
    }

    public String getVisaType() {
        return visaType;
    }

    public String getVisaExpirationDate() {
        return visaExpirationDate;
    }

    public List<String> getHomeStreetAddress() {
        return homeStreetAddress;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public String getHomeState() {
        return homeState;
    }

    public String getHomePostalCode() {
        return homePostalCode;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The only setter, letting a new avatar url be stored without a full profile update.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
