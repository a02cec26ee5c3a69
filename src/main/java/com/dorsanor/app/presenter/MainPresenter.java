/*
 * Presenter with no behavior beyond the view attachment it inherits from BasePresenter.
 */
package com.dorsanor.app.presenter;

public class MainPresenter extends BasePresenter {
}
