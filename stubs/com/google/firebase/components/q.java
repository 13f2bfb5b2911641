// Stand-in for Firebase's component dependency (Dependency); Firebase is not served here.
package com.google.firebase.components;

public final class q {
    private final Class<?> type;

    private q(Class<?> type) {
        this.type = type;
    }

    /** A dependency on the set of all instances of a type. */
    public static q b(Class<?> type) {
        return new q(type);
    }
}
