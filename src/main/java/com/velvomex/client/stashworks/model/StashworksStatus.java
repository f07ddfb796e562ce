/*
 * Defines StashworksStatus with a singleton Unknown case that prints as "Unknown" and keeps a
 * fixed hash code.
 */
package com.velvomex.client.stashworks.model;

public interface StashworksStatus {
    public static final class Unknown implements StashworksStatus {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public boolean equals(Object other) {
            // Any Unknown compares equal, consistent with the constant hashCode below.
            return this == other || other instanceof Unknown;
        }

        @Override
        public int hashCode() {
            return -1789038484;
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
