/*
 * Builds a States from a JSON object whose keys become abbreviations and whose values become
 * names, creating one State per entry in the object's iteration order.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatesDeserializer implements JsonDeserializer<States> {

    @Override
    public States deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson throws IllegalStateException here if the element is not an object; an empty object
        // gives an empty list.
        JsonObject object = json.getAsJsonObject();

        List<State> statesList = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            State state = new State();
            state.setAbbreviation(entry.getKey());
            // For example, "NY":"New York" becomes abbreviation NY and name New York.
            state.setName(entry.getValue().getAsString());
            statesList.add(state);
        }

        States states = new States();
        states.setStates(statesList);

        return states;
    }
}
