// Stand-in for Firebase's component declaration (Component) and its builder; Firebase is not served here.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class e_2<T> {
    private final Class<T> type;
    private final List<q> dependencies;
    private final i factory;

    private e_2(Class<T> type, List<q> dependencies, i factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    public static final class a_2<T> {
        private final Class<T> type;
        private final List<q> dependencies = new ArrayList<>();
        private i factory;

        private a_2(Class<T> type) {
            this.type = type;
        }

        public a_2<T> a(q dependency) {
            dependencies.add(dependency);
            return this;
        }

        public a_2<T> a(i factory) {
            this.factory = factory;
            return this;
        }

        public e_2<T> b() {
            return new e_2<>(type, new ArrayList<>(dependencies), factory);
        }
    }
}
