package com.velvomex.widgets.friendsactivity.addfriends;

import java.util.ArrayList;

/**
 * In-memory list of email addresses for Add Friends. It is ephemeral.
 */

public class EmailCache {

    /* Emails so far */
    public final static ArrayList<String> EMAILS = new ArrayList<>();

}
