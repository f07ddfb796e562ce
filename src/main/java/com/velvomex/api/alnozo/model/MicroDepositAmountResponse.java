/*
 * Carries the float amounts returned for a micro-deposit request together with any request error;
 * hasError is true exactly when an error has been set.
 */
package com.velvomex.api.alnozo.model;

public class MicroDepositAmountResponse implements ErrorResponse
{
    float[] floats;
    RequestError requestError;

    public float[] getFloats()
    {
        return floats;
    }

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

    public void setFloats(float[] floats)
    {
        this.floats = floats;
    }

    @Override
    public void setRequestError(RequestError requestError)
    {
        this.requestError = requestError;
    }
}
