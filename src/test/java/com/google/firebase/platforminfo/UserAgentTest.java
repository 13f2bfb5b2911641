package com.google.firebase.platforminfo;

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
                .addComponent(DefaultUserAgentPublisher.component())
                .addComponent(Component.intoSet(new LibraryVersion("name1", "v1"), LibraryVersion.class))
                .addComponent(Component.intoSet(new LibraryVersion("name2", "v2"), LibraryVersion.class))
                .build();
        String userAgent = runtime.get(UserAgentPublisher.class).getUserAgent();
        assertEquals(new HashSet<>(Arrays.asList("name1/v1", "name2/v2")),
                new HashSet<>(Arrays.asList(userAgent.split(" "))));
    }
}
