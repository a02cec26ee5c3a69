/*
 * Callback that reports the chosen option string through PopClick.
 */
package com.dorsanor.app.listener;

public interface PopClickListener {


    void PopClick(String option);

}
