package fido.client;

import response.ResponseData;

/**
 * Provide result
 *
 */
public abstract interface ResultProvider {

    /**
     * Returns the response data for the operation this provider stands for.
     */
    ResponseData getResult();
}
