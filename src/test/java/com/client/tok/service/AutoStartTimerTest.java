/*
 * Drives the app's tox connection callback directly and checks the service restarts it triggers,
 * read from the application's recorded service intents.
 */
package com.client.tok.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.client.tok.tox.ToxManager;

import im.tox.tox4j.core.callbacks.ToxCoreEventListener;
import im.tox.tox4j.core.enums.ToxConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AutoStartTimerTest {

    @Test
    public void lostConnectionRestartsServiceOnlyWithNetwork() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ToxCoreEventListener core = ToxManager.getManager().toxBase.getListener();
        Robolectric.buildService(ChatMainService.class).create();

        // Losing the connection while a network is active stops ChatMainService and then starts it
        // again.
        core.selfConnectionStatus(ToxConnection.NONE);
        assertEquals(ChatMainService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(ChatMainService.class.getName(), app.getNextStartedService().getComponent().getClassName());

        core.selfConnectionStatus(ToxConnection.UDP);
        // A working UDP connection starts nothing.
        assertNull(app.getNextStartedService());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, losing the connection does not restart the service.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        core.selfConnectionStatus(ToxConnection.NONE);
        assertNull(app.getNextStartedService());
    }
}
