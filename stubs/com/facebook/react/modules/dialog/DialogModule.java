// Stand-in for React Native's DialogModule: keeps the alert it was asked to show and its action callback.
package com.facebook.react.modules.dialog;

import android.os.Bundle;

import com.facebook.react.bridge.Callback;

import unnamed.ModuleContext;

public final class DialogModule {
    public static Bundle shownArgs;
    public static Callback actionCallback;

    private DialogModule() {
    }

    public static void a(ModuleContext context, Bundle args, Callback callback) {
        shownArgs = args;
        actionCallback = callback;
    }
}
