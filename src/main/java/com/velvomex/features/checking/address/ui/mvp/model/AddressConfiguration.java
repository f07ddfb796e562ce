/*
 * Immutable value object holding three flags for an address flow: whether to skip viewing the
 * address, whether to clear the whole back stack, and whether to add to the back stack. Equality
 * and hashing compare all three flags, so instances built with the same booleans are equal and can
 * be used as map keys.
 */
package com.velvomex.features.checking.address.ui.mvp.model;

public final class AddressConfiguration {

    private final boolean skipViewAddress;
    private final boolean clearEntireBackStack;
    private final boolean addToBackStack;

    public AddressConfiguration(
            boolean skipViewAddress,
            boolean clearEntireBackStack,
            boolean addToBackStack
    ) {
        this.skipViewAddress = skipViewAddress;
        this.clearEntireBackStack = clearEntireBackStack;
        this.addToBackStack = addToBackStack;
    }

    public final boolean getAddToBackStack() {
        return addToBackStack;
    }

    public final boolean getClearEntireBackStack() {
        return clearEntireBackStack;
    }

    public final boolean getSkipViewAddress() {
        return skipViewAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof AddressConfiguration)) return false;
        AddressConfiguration that = (AddressConfiguration) o;
        if (skipViewAddress != that.skipViewAddress) return false;
        if (clearEntireBackStack != that.clearEntireBackStack) return false;
        return addToBackStack == that.addToBackStack;
    }

    @Override
    public int hashCode() {
        // Folds the flags together in declaration order with a multiplier of 31. With all three
        // true, Boolean.hashCode gives 1231 for each flag: 1231*31+1231 = 39392, then
        // 39392*31+1231 = 1222383.
        int result = Boolean.hashCode(skipViewAddress);
        result = 31 * result + Boolean.hashCode(clearEntireBackStack);
        result = 31 * result + Boolean.hashCode(addToBackStack);
        return result;
    }

    @Override
    public String toString() {
        return "Configuration(skipViewAddress=" + skipViewAddress +
                ", clearEntireBackStack=" + clearEntireBackStack +
                ", addToBackStack=" + addToBackStack +
                ")";
    }
}
