// Stand-in for Firebase's UserAgentPublisher; firebase-common, which holds it, is not taken (see the README).
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
