/*
 * Callback that passes an int step number to nextStep.
 */
package com.dorsanor.app.listener;

public interface NextStepListener {

    void nextStep(int step);
}
