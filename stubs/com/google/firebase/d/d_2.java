// Stand-in for Firebase's global library-version registrar (GlobalLibraryVersionRegistrar); Firebase is not served here.
package com.google.firebase.d;

import java.util.Collections;
import java.util.Set;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    /** The versions registered with this registrar: none, as nothing in the project registers one. */
    public Set<e_2> b() {
        return Collections.emptySet();
    }
}
