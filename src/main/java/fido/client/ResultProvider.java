/*
 * Declares a single accessor that hands back a U2F ResponseData result.
 */
package fido.client;

import com.google.android.gms.fido.u2f.api.common.ResponseData;

/**
 * Provide result
 *
 */
public abstract interface ResultProvider {

    ResponseData getResult();
}
