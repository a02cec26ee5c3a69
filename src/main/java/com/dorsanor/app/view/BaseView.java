/*
 * Empty marker type that BaseFragment.setPresenter attaches a presenter to.
 */
package com.dorsanor.app.view;

public interface BaseView {
}
