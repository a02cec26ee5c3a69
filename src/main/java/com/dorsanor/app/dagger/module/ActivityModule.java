package com.dorsanor.app.dagger.module;

import com.dorsanor.app.view.BaseActivity;

import dagger.Module;

/**
 * Built with the activity being injected. It provides nothing: the presenters and models have
 * @Inject constructors.
 */
@Module
public class ActivityModule {
    private BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }
}
