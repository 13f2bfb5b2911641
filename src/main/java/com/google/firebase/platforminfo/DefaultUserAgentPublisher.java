/*
 * Builds a user-agent string of name/version pairs joined by spaces. The set given to the
 * constructor is formatted once and stored. The registrar's versions are formatted on every
 * getUserAgent call and appended after a space only when there are any. component() declares the
 * set dependency and names the factory that creates the publisher.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final String libraryVersions;
    private final GlobalLibraryVersionRegistrar registrar;

    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = toUserAgent(set);
        this.registrar = registrar;
    }

    /**
     * Adds a space only when another entry follows, so {a/1, b/2} gives "a/1 b/2" with no trailing
     * space and an empty set gives "". The order follows the set's iterator.
     */
    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion entry = iterator.next();
            builder.append(entry.getLibraryName());
            builder.append('/');
            builder.append(entry.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public static Component<UserAgentPublisher> component() {
        Component.Builder<UserAgentPublisher> builder = Component.builder(UserAgentPublisher.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(UserAgentPublisherFactory.getInstance());
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        if (this.registrar.getRegisteredVersions().isEmpty()) {
            return libraryVersions;
        }
        return libraryVersions + " " + toUserAgent(this.registrar.getRegisteredVersions());
    }
}
