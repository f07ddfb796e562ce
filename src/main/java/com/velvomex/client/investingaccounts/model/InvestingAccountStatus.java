/*
 * Defines InvestingAccountStatus with a singleton Unknown case whose toString is "Unknown" and
 * whose hash code is fixed.
 */
package com.velvomex.client.investingaccounts.model;

public interface InvestingAccountStatus {
    public static final class Unknown implements InvestingAccountStatus {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public boolean equals(Object other) {
            // Every Unknown compares equal to every other, matching the constant hashCode below.
            return this == other || other instanceof Unknown;
        }

        @Override
        public int hashCode() {
            return -90355604;
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
