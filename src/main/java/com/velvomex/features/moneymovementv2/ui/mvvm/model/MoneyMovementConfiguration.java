/*
 * A value holder for one MoneyMovementV2Origin, with equals, hashCode and toString based only on
 * that origin. A null origin is allowed.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model;

import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin;

public final class MoneyMovementConfiguration {
    private final MoneyMovementV2Origin origin;

    public MoneyMovementConfiguration(MoneyMovementV2Origin origin) {
        this.origin = origin;
    }

    public final MoneyMovementV2Origin getOrigin() {
        return origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoneyMovementConfiguration)) {
            return false;
        }
        MoneyMovementConfiguration moneyMovementConfiguration = (MoneyMovementConfiguration) obj;
        // Compares origins by identity with == rather than equals(), so two configurations are
        // equal only when they hold the same origin object, or both hold null.
        return origin == moneyMovementConfiguration.origin;
    }

    @Override
    public int hashCode() {
        MoneyMovementV2Origin moneyMovementV2Origin = this.origin;
        // A null origin hashes to 0, so two configurations with null origins are equal and share
        // hash 0.
        if (moneyMovementV2Origin == null) {
            return 0;
        }
        return moneyMovementV2Origin.hashCode();
    }

    @Override
    public String toString() {
        // Prints, for example, Configuration(origin=null) when no origin is set.
        return "Configuration(origin=" + this.origin + ")";
    }
}
