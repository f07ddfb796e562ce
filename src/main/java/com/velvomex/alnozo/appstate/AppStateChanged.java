/*
 * An immutable pair of the new and previous app state, published whenever the tracked state
 * differs from the last one.
 */
package com.velvomex.alnozo.appstate;

public class AppStateChanged {
    public final AppState newState;
    public final AppState oldState;

    public AppStateChanged(AppState newState, AppState oldState) {
        this.newState = newState;
        this.oldState = oldState;
    }
}
