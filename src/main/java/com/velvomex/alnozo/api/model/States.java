/*
 * Keeps a list of State objects plus two maps keyed by the lowercased name and the lowercased
 * abbreviation. setStates rebuilds both maps, and lookups lowercase their argument, so matching
 * ignores case.
 */
package com.velvomex.alnozo.api.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A container for {@link State}s, indexed by name and abbreviation.
 */
public class States {
    private List<State> states;
    private Map<String, State> byAbbreviation;
    private Map<String, State> byName;

    public List<State> getStates() {
        return states;
    }

    /**
     * The list must be non-null, and each State needs a non-null name and abbreviation because
     * toLowerCase is called on both. If two states share a key, the later one replaces the earlier
     * in that map.
     */
    public void setStates(List<State> states) {
        this.states = states;
        byAbbreviation = new HashMap<>();
        byName = new HashMap<>();
        for (State state : states) {
            byAbbreviation.put(state.abbreviation.toLowerCase(), state);
            byName.put(state.name.toLowerCase(), state);
        }
    }

    /**
     * The maps exist only after setStates has run, so a lookup before that, or with a null
     * argument, throws NullPointerException.
     */
    public State getForStateName(String stateName) {
        return byName.get(stateName.toLowerCase());
    }

    public State getForAbbreviation(String abbreviation) {
        return byAbbreviation.get(abbreviation.toLowerCase());
    }

    /**
     * The name is tried first. For example, "Ca" misses as a name, is lowercased to "ca" and
     * matches a state whose abbreviation is "CA".
     */
    public State getForStateNameOrForAbbreviation(String stateNameOrAbbreviation) {
        State state = getForStateName(stateNameOrAbbreviation);
        if (state == null) {
            state = getForAbbreviation(stateNameOrAbbreviation);
        }
        return state;
    }
}
