package com.velvomex.client.customers.model;

public interface CustomerStatus {
    public static final class Unknown implements CustomerStatus {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public boolean equals(Object other) {
            // Every Unknown equals every other, so the constant hashCode below keeps the equals
            // and hashCode contract.
            return this == other || other instanceof Unknown;
        }

        @Override
        public int hashCode() {
            return -81479792;
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
