// Stand-in for Firebase's GlobalLibraryVersionRegistrar; firebase-common, which holds it, is not taken (see the README).
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }

    /** The versions registered with this registrar: none, as nothing in the project registers one. */
    public Set<LibraryVersion> getRegisteredVersions() {
        // Firebase's returns versions added via registerVersion.
        return Collections.emptySet();
    }
}
