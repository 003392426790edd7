/*
 * Initializes Firebase once at process start, after the base Application setup has run.
 */
package com.calvivik;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class MovieApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

    }
}
