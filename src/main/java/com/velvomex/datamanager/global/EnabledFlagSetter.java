package com.velvomex.datamanager.global;

public final class EnabledFlagSetter {
    /**
     * Stays false until setEnabled is called.
     */
    private boolean enabled;

    /**
     * Sets the enabled status.
     *
     * @param enabled the new enabled status
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
