// Stand-in for Firebase's FirebaseMessaging: the app it serves and the transport it sends through.
package com.google.firebase.messaging;

import kotlin.jvm.functions.Function0;
import unnamed.AppHandle;

public class FirebaseMessaging {
    public final AppHandle app;
    public final Function0<Object> transport;

    public FirebaseMessaging(AppHandle app, Function0<Object> transport) {
        this.app = app;
        this.transport = transport;
    }
}
