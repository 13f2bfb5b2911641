package com.google.firebase.d;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements g_2 {
    private final String a;
    private final d_2 b;

    c_2(Set<e_2> set, d_2 provider) {
        this.a = a(set);
        this.b = provider;
    }

    private static String a(Set<e_2> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<e_2> iterator = set.iterator();
        while (iterator.hasNext()) {
            e_2 entry = iterator.next();
            builder.append(entry.a());
            builder.append('/');
            builder.append(entry.b());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public static Component<g_2> b() {
        Component.Builder<g_2> builder = Component.builder(g_2.class);
        builder.add(Dependency.setOf(e_2.class));
        builder.factory(b_2.a());
        return builder.build();
    }

    @Override
    public String a() {
        if (this.b.b().isEmpty()) {
            return a;
        }
        return a + " " + a(this.b.b());
    }
}
