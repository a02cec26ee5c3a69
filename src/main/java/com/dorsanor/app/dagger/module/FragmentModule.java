package com.dorsanor.app.dagger.module;

import android.app.Activity;

import dagger.Module;

/**
 * Built with the fragment's activity. Like ActivityModule it provides nothing.
 */
@Module
public class FragmentModule {
    private Activity activity;

    public FragmentModule(Activity activity) {
        this.activity = activity;
    }
}
