// Stand-in for Firebase's user-agent publisher (UserAgentPublisher); Firebase is not served here.
package com.google.firebase.d;

public interface g_2 {
    String a();
}
