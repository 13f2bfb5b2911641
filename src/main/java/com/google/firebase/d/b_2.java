package com.google.firebase.d;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class b_2 implements ComponentFactory<g_2> {
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static ComponentFactory<g_2> a() {
        return a;
    }

    @Override
    public g_2 create(ComponentContainer componentContainer) {
        return new c_2(componentContainer.setOf(e_2.class), d_2.a());
    }
}
