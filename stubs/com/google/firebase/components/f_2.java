// Stand-in for Firebase's component container (ComponentContainer); Firebase is not served here.
package com.google.firebase.components;

import java.util.Set;

public interface f_2 {
    <T> Set<T> d(Class<T> type);
}
