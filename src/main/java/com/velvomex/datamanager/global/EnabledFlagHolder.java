package com.velvomex.datamanager.global;

/**
 * Holds a Boolean enabled status.
 */
public final class EnabledFlagHolder {

    /**
     * Starts as false, the Java default for a boolean field, until setEnabled is called.
     */
    private boolean  enabled;

    /**
     * Accesses the current enable status value
     *
     * @return the current enable status.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set the enable status.
     *
     * @param enabled the value of the new enable status.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
