package com.google.firebase.d;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class UserAgentTest {

    @Test
    public void publisherJoinsLibraryVersions() {
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(c_2.b())
                .addComponent(Component.intoSet(new e_2("name1", "v1"), e_2.class))
                .addComponent(Component.intoSet(new e_2("name2", "v2"), e_2.class))
                .build();
        String userAgent = runtime.get(g_2.class).a();
        assertEquals(new HashSet<>(Arrays.asList("name1/v1", "name2/v2")),
                new HashSet<>(Arrays.asList(userAgent.split(" "))));
    }
}
