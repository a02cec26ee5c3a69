/*
 * Callback that passes a dajianType string and a childType string to setDajianPrice.
 */
package com.dorsanor.app.listener;

public interface PriceSetListener {

    void setDajianPrice(String dajianType, String childType);

}
