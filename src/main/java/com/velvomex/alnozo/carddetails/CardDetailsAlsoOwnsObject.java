/*
 * Plain holder for one friend in the also-owns list: the avatar URL, the initials shown when there
 * is no avatar, and the friend id.
 */
package com.velvomex.alnozo.carddetails;

public class CardDetailsAlsoOwnsObject {

    public String imageUrl;
    public String initials;
    public String friendId;

    public CardDetailsAlsoOwnsObject(String imageUrl, String initials, String friendId) {
        this.imageUrl = imageUrl;
        this.initials = initials;
        this.friendId = friendId;
    }
}
