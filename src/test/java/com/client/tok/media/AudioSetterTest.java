/*
 * Checks that the AudioSetter routes switch the system AudioManager: the speaker route turns the
 * speakerphone on in normal mode, the headset route turns it off, and the earpiece route turns it
 * off and puts the manager in communication mode. The three calls run in this order against one
 * shared AudioManager.
 */
package com.client.tok.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.client.tok.media.player.audio.AudioSetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioSetterTest {

    @Test
    public void routesSoundToSpeakerHeadsetAndEarpiece() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AudioSetter.changeToSpeaker();
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        AudioSetter.changeToHeadset();
        assertFalse(audio.isSpeakerphoneOn());
        AudioSetter.changeToEarpiece();
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
    }
}
