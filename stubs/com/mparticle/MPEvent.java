// Stand-in for mParticle's MPEvent (not served): an event's name, type and attributes.
package com.mparticle;

import java.util.Map;

/**
 * Unlike mParticle's MPEvent, this has no getters, so the name, type and attributes can't be read
 * back.
 */
public class MPEvent {
    private final String name;
    private final MParticle.EventType type;
    private final Map<String, String> info;

    private MPEvent(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.info = builder.info;
    }

    public static class Builder {
        private final String name;
        private final MParticle.EventType type;
        private Map<String, String> info;

        public Builder(String name, MParticle.EventType type) {
            this.name = name;
            this.type = type;
        }

        public Builder info(Map<String, String> info) {
            this.info = info;
            return this;
        }

        public MPEvent build() {
            return new MPEvent(this);
        }
    }
}
