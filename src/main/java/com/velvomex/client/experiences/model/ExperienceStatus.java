/*
 * Defines ExperienceStatus with a singleton Unknown case that prints as "Unknown" and keeps a
 * fixed hash code.
 */
package com.velvomex.client.experiences.model;

public interface ExperienceStatus {
    public static final class Unknown implements ExperienceStatus {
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
            return 846933112;
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
