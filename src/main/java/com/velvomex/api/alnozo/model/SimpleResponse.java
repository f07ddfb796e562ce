/*
 * Minimal ErrorResponse that stores one RequestError and reports an error whenever that field is
 * non-null; subclasses add their payload.
 */
package com.velvomex.api.alnozo.model;

public class SimpleResponse implements ErrorResponse
{
    RequestError requestError;

    @Override
    public RequestError getRequestError()
    {
        return requestError;
    }

    @Override
    public boolean hasError()
    {
        return requestError != null;
    }

    @Override
    public void setRequestError(RequestError requestError)
    {
        this.requestError = requestError;
    }
}
