// Stand-in for Firebase's component factory (ComponentFactory); Firebase is not served here.
package com.google.firebase.components;

public interface i {
    Object a(f_2 container);
}
