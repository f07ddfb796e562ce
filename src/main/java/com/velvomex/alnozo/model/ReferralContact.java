package com.velvomex.alnozo.model;

/**
 * One phone contact offered for a referral invite: the contact's row id, name, number, photo and
 * phone type, as read from the device's contacts.
 */
public class ReferralContact {

    private String id;
    private String displayName;
    private String number;
    private String photoUri;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setType(int type) {
        this.type = type;
    }
}
