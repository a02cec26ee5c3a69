/*
 * Pairs a list of Rule entries under activity with a free-text append string; both stay null until
 * set.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class LeaguercardRule {

    private List<Rule> activity;
    private String append;

    public List<Rule> getActivity() {
        return activity;
    }

    public void setActivity(List<Rule> activity) {
        this.activity = activity;
    }

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }
}
