/*
 * Defines the outcomes a plastic flow step can report as singleton objects. PlasticFlowResolution
 * groups four resolutions; Canceled stands apart and is the only one that overrides equals,
 * hashCode and toString.
 */
package com.velvomex.features.plastic.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface PlasticFlowStep extends FlowStep {

    interface PlasticFlowResolution extends PlasticFlowStep {

        final class Accepted implements PlasticFlowResolution {
            /**
             * Private constructors keep one instance per class, so the resolutions compare by
             * identity through the inherited equals.
             */
            public static final Accepted INSTANCE = new Accepted();
            private Accepted() {}
        }

        final class Declined implements PlasticFlowResolution {
            public static final Declined INSTANCE = new Declined();
            private Declined() {}
        }

        final class Skipped implements PlasticFlowResolution {
            public static final Skipped INSTANCE = new Skipped();
            private Skipped() {}
        }

        final class Dismissed implements PlasticFlowResolution {
            public static final Dismissed INSTANCE = new Dismissed();
            private Dismissed() {}
        }
    }

    final class Canceled implements PlasticFlowStep {
        public static final Canceled INSTANCE = new Canceled();
        private Canceled() { }

        @Override
        public boolean equals(Object other) {
            // Every Canceled equals every other Canceled, matching the constant hashCode below.
            if (this == other) return true;
            if (!(other instanceof Canceled)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals for all Canceled objects.
            return -1679683302;
        }

        @Override
        public String toString() {
            return "Canceled";
        }
    }
}
