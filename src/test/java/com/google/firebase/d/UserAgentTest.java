package com.google.firebase.d;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.f_2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class UserAgentTest {

    @Test
    public void publisherJoinsLibraryVersions() {
        f_2 container = new f_2() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> d(Class<T> type) {
                return (Set<T>) new LinkedHashSet<>(Arrays.asList(new e_2("name1", "v1"), new e_2("name2", "v2")));
            }
        };
        assertEquals("name1/v1 name2/v2", ((g_2) b_2.a().a(container)).a());
    }
}
