// Stand-in for Firebase Installations' component registrar; Firebase is not set up here.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
