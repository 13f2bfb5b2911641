/*
 * Runs under Robolectric, which creates the manifest's Application and calls onCreate before each
 * test, so App.getContext is already set. Also checks that AppConfig reads back the last server
 * index saved.
 */
package com.selvirio.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selvirio.vpn.network.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void hostCreatesAppFromManifest() {
        assertTrue(App.getContext() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
    }

    @Test
    public void remembersServerIndex() {
        // Before anything is saved in this test, the expected index is 0.
        assertEquals(0, AppConfig.loadServerId());
        AppConfig.saveServerId(3);
        assertEquals(3, AppConfig.loadServerId());
        AppConfig.saveServerId(7);
        assertEquals(7, AppConfig.loadServerId());
    }
}
