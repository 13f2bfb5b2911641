/*
 * Checks that two LibraryVersion components in a ComponentRuntime reach DefaultUserAgentPublisher
 * as one set and come out as a single space-separated user-agent string.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;

import org.junit.Test;

public class UserAgentTest {

    @Test
    public void publisherJoinsLibraryVersions() {
        // Runnable::run makes the runtime's executor run each task on the calling thread.
        // assertTrue gets the actual string as its message, so a failure shows it.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(DefaultUserAgentPublisher.component())
                .addComponent(Component.intoSet(new LibraryVersion("name1", "v1"), LibraryVersion.class))
                .addComponent(Component.intoSet(new LibraryVersion("name2", "v2"), LibraryVersion.class))
                .build();
        String userAgent = runtime.get(UserAgentPublisher.class).getUserAgent();
        // the runtime hands the set over in no fixed order
        assertTrue(userAgent, Arrays.asList("name1/v1 name2/v2", "name2/v2 name1/v1").contains(userAgent));
    }
}
