/*
 * Holds the Appboy event name used for the home screen.
 */
package com.velvomex.util;

public class AppboyContants {
    public static final String APPBOY_EVENT_HOME_SCREEN = "home_screen";
}
