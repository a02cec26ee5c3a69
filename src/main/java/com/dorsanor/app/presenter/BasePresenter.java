/*
 * Keeps the presenter's view in a weak reference, so the presenter never holds the view strongly;
 * attach replaces any earlier view.
 */
package com.dorsanor.app.presenter;

import com.dorsanor.app.view.BaseView;

import java.lang.ref.WeakReference;

/**
 * Base MVP presenter; holds the attached view through a weak reference.
 */
public abstract class BasePresenter {
    private WeakReference<BaseView> weakReference;

    public void attach(BaseView mvpView){
        weakReference=new WeakReference<>(mvpView);
    }

    public void dettach(){
        if(weakReference!=null){
            weakReference.clear();
            weakReference=null;
        }
    }

    public boolean isViewAttached(){
        // False before attach, after dettach, or once the referenced view has been
        // garbage-collected.
        return weakReference!=null&& weakReference.get()!=null;
    }

    public BaseView getView(){
        return weakReference!=null?weakReference.get():null;
    }
}
