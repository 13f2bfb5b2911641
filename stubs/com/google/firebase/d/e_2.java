// Stand-in for Firebase's library version (LibraryVersion); Firebase is not served here.
package com.google.firebase.d;

public final class e_2 {
    private final String name;
    private final String version;

    public e_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public String b() {
        return version;
    }
}
