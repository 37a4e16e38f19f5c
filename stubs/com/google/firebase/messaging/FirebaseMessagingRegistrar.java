// Stand-in for Firebase's FirebaseMessagingRegistrar: only the members this project calls.
package com.google.firebase.messaging;

import unnamed.AppHandle;
import unnamed.QualifiedKey;
import unnamed.ServiceContainer;

public class FirebaseMessagingRegistrar {
    // Builds the messaging component for the container's app; transportKey names its transport.
    public static Object a(QualifiedKey transportKey, ServiceContainer container) {
        return new FirebaseMessaging((AppHandle) container.get(AppHandle.class), container.getProvider(transportKey));
    }
}
