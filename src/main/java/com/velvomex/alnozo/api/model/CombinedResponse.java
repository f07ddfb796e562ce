/*
 * Holds several ErrorResponse objects as map keys, each paired with a string tag, and answers
 * error queries across all of them. Responses come in through the constructor with an empty tag or
 * through putResponse. They come out by type, by tag or as a list. The map is a HashMap, so
 * iteration does not follow insertion order, and each "first match" below is whichever entry the
 * map yields first.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A class used to wrap the values returned by multiple requests into a single object. If any of
 * the operations contained within the object result in an error, then this object will also need
 * to inform whoever needs to know that something went wrong.
 */
public class CombinedResponse implements ErrorResponse {

    /**
     * Keys are responses and values are their tags. Putting an equal response again only replaces
     * its tag, and several responses can share the same tag.
     */
    private final Map<ErrorResponse, String> errorResponses;


    public CombinedResponse(ErrorResponse... responses) {
        errorResponses = new HashMap<>();
        // A null varargs array simply leaves the map empty.
        if (responses != null) {
            for (ErrorResponse response : responses) {
                errorResponses.put(response, "");
            }
        }
    }


    /**
     * Returns a new list each time, in HashMap order, so changes to the list do not touch the
     * stored responses.
     */
    public List<ErrorResponse> getResponsesAsList() {
        return new ArrayList<>(errorResponses.keySet());
    }

    /**
     * Returns the first response that is an instance of the given class, subclasses included, or
     * null if none is. When two responses share a type, which one is returned depends on HashMap
     * order.
     */
    public <T extends ErrorResponse> T getResponse(Class<T> responseClass) {

        T response = null;
        Iterator<ErrorResponse> i = errorResponses.keySet().iterator();
        while (i.hasNext()) {
            ErrorResponse r = i.next();
            if (responseClass.isInstance(r)) {
                response = responseClass.cast(r);
                break;
            }
        }

        return response;
    }

    public void putResponse(ErrorResponse response) {
        this.putResponse(response, "");
    }

    public void putResponse(ErrorResponse response, String tag) {
        errorResponses.put(response, tag);
    }

    /**
     * Compares tags with equals, so asking for the empty tag matches any untagged response and
     * returns whichever one the map reaches first.
     */
    @Nullable
    public ErrorResponse getResponseByTag(@NonNull String tag) {
        for (Entry<ErrorResponse, String> entry : errorResponses.entrySet()) {
            if (entry.getValue().equals(tag)) {
                return entry.getKey();
            }
        }
        return null;
    }


    /**
     * True as soon as any single wrapped response reports an error; false for an empty map.
     */
    @Override
    public boolean hasError() {
        for (ErrorResponse r : errorResponses.keySet()) {
            if (r.hasError()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the error of the first failed response in map order, or null when none failed. With
     * several failures, which error is chosen is not fixed.
     */
    @Override
    public RequestError getRequestError() {
        for (ErrorResponse r : errorResponses.keySet()) {
            if (r.hasError()) {
                return r.getRequestError();
            }
        }
        return null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        throw new RuntimeException("Not implemented!");
    }
}
