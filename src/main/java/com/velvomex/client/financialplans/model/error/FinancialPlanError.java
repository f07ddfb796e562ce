package com.velvomex.client.financialplans.model.error;

public interface FinancialPlanError {
    public static final class Unknown implements FinancialPlanError {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public boolean equals(Object other) {
            // All Unknown instances compare equal, and the constant hashCode below keeps the
            // equals and hashCode contract.
            return this == other || other instanceof Unknown;
        }

        @Override
        public int hashCode() {
            return -1463201582;
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
