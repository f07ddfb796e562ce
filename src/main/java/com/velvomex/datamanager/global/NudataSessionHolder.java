/*
 * Mutable holder for one NudataSession; the field starts null and setNudataSession replaces it
 * without checks, so passing null clears it.
 */
package com.velvomex.datamanager.global;

import com.velvomex.api.alnozo.model.nudata.NudataSession;

/**
 * Holds the current nudata session.
 */
public final class NudataSessionHolder {

    private NudataSession nudataSession;

    public NudataSession getNudataSession() {
        return nudataSession;
    }

    public void setNudataSession(NudataSession nudataSession) {
        this.nudataSession = nudataSession;
    }

}
