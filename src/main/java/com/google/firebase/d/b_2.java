package com.google.firebase.d;

import com.google.firebase.components.i;

final class b_2 implements i {
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static i a() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.f_2 componentContainer) {
        return new c_2(componentContainer.d(e_2.class), d_2.a());
    }
}
