/*
 * Groups several ErrorResponse objects so they can be treated as one: it reports an error when any
 * member has one, collects the members' errors, and finds a member by type. Members are kept as
 * keys of a HashMap, so iteration follows hashing order rather than insertion order, and a
 * response equal to one already held is stored only once.
 */
package com.velvomex.api.alnozo.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CombinedResponse implements ErrorResponse
{
    private final Map<ErrorResponse, String> errorResponses = new HashMap<>();

    public CombinedResponse(ErrorResponse... responses)
    {
        if (responses != null)
        {
            for (ErrorResponse errorResponse : responses)
            {
                errorResponses.put(errorResponse, "");
            }
        }
    }

    @Override
    public RequestError getRequestError()
    {
        // With more than one failing member, which error comes back depends on HashMap order; null
        // means no member currently has an error.
        for (ErrorResponse errorResponse : errorResponses.keySet())
        {
            if (errorResponse.hasError())
            {
                return errorResponse.getRequestError();
            }
        }

        return null;
    }

    public List<RequestError> getRequestErrors()
    {
        List<RequestError> errors = new ArrayList<>();

        for (ErrorResponse errorResponse : errorResponses.keySet())
        {
            if (errorResponse.hasError())
            {
                errors.add(errorResponse.getRequestError());
            }
        }

        return errors;
    }

    /**
     * Returns the first member that is an instance of cls, so a subclass matches too, e.g. asking
     * for SimpleResponse can return a PortfolioResponse; null when nothing matches.
     */
    public <T extends ErrorResponse> T getResponse(Class<T> cls)
    {
        for (ErrorResponse response : errorResponses.keySet())
        {
            if (cls.isInstance(response))
            {
                return cls.cast(response);
            }
        }

        return null;
    }

    public List<ErrorResponse> getResponsesAsList()
    {
        return new ArrayList<>(errorResponses.keySet());
    }

    @Override
    public boolean hasError()
    {
        for (ErrorResponse errorResponse : errorResponses.keySet())
        {
            if (errorResponse.hasError())
            {
                return true;
            }
        }

        return false;
    }

    public void putResponse(ErrorResponse response)
    {
        putResponse(response, "");
    }

    @Override
    public void setRequestError(RequestError requestError)
    {
        throw new RuntimeException("Not implemented!");
    }

    public void putResponse(ErrorResponse response, String key)
    {
        errorResponses.put(response, key);
    }
}
