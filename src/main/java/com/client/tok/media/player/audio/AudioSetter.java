/*
 * Routes app audio to the speaker, headset or earpiece by toggling speakerphone and the audio mode
 * on one shared system AudioManager.
 */
package com.client.tok.media.player.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.client.tok.TokApplication;

public class AudioSetter {

    /**
     * Fetched once at class load, so the application instance must exist before any method here is
     * first called.
     */
    private static AudioManager audioManager = (AudioManager) TokApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

    public static void changeToSpeaker() {

        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    public static void changeToHeadset() {

        // Leaves the current audio mode unchanged.
        audioManager.setSpeakerphoneOn(false);
    }

    public static void changeToEarpiece() {

        audioManager.setSpeakerphoneOn(false);
        // Communication mode needs API 11 or later; older versions fall back to in-call mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        else
            audioManager.setMode(AudioManager.MODE_IN_CALL);
    }
}
