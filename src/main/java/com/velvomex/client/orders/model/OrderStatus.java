/*
 * Defines OrderStatus with a singleton Unknown case that prints as "Unknown" and keeps a fixed
 * hash code.
 */
package com.velvomex.client.orders.model;

public interface OrderStatus {
    public static final class Unknown implements OrderStatus {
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
            return -1173655156;
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
