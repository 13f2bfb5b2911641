/*
 * A single stateless factory that the component runtime calls to build a DefaultUserAgentPublisher
 * from the container's LibraryVersion set and the process-wide registrar.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class UserAgentPublisherFactory implements ComponentFactory<UserAgentPublisher> {
    private static final UserAgentPublisherFactory INSTANCE = new UserAgentPublisherFactory();

    private UserAgentPublisherFactory() {
    }

    public static ComponentFactory<UserAgentPublisher> getInstance() {
        return INSTANCE;
    }

    @Override
    public UserAgentPublisher create(ComponentContainer componentContainer) {
        // This draws the same LibraryVersion set that component() declares with Dependency.setOf.
        return new DefaultUserAgentPublisher(componentContainer.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }
}
