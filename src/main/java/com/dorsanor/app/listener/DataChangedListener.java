/*
 * Callback that passes an int and a LeaguercardRule to dataChanged.
 */
package com.dorsanor.app.listener;

import com.dorsanor.app.entity.merchant.LeaguercardRule;

public interface DataChangedListener {

    void dataChanged(int i, LeaguercardRule rule);
}
