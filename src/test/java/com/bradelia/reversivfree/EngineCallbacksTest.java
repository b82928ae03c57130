/*
 * Calls AppRenderer's fromJNI callbacks directly, as the engine would, and checks their return
 * values, the native calls they cause, the pixel buffer the engine was handed, and renderer fields
 * read by reflection. launch clears the calls made during start-up, so each test sees only what
 * its own callbacks caused.
 */
package com.bradelia.reversivfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.ShadowAppRenderer;

// -----------------------------------------------------------------------------

@RunWith(RobolectricTestRunner.class)
public class EngineCallbacksTest
{
    private AppActivity iActivity;
    private AppRenderer iRenderer;
    private ShadowAppRenderer iEngine;

    private void launch()
    {
        iActivity = Robolectric.buildActivity(AppActivity.class).setup().get();
        iRenderer = iActivity.iRenderer;
        iEngine = AppActivityTest.engine(iActivity);
        iEngine.iCalls.clear();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGlyphReachesTheSharedBuffer()
    {
        launch();
        // Slot 0 is the 56-pixel font that the renderer loads for itself.
        Paint lPaint = new Paint();
        lPaint.setTextSize(56);
        // The expected height is descent minus ascent, truncated, plus one. The return value packs
        // the height high and the width low, so a glyph 66 pixels tall and 52 wide gives (66 <<
        // 16) | 52 = 4325428.
        int lHeight = (int) (lPaint.descent() - lPaint.ascent()) + 1;
        int lWidth = (int) lPaint.measureText("W");
        assertTrue(lWidth > 0);

        assertEquals((lHeight << 16) | lWidth,
            iRenderer.fromJNIDrawCharacter(new char[] {'W'}, 0));
        int lWhite = 0;
        // The glyph is drawn into the buffer handed to JNIInit, so at least one opaque white pixel
        // shows that it arrived.
        for (int lPixel : iEngine.iPixels) {
            lWhite += lPixel == 0xffffffff ? 1 : 0;
        }
        assertTrue(lWhite > 0);
    }

    @Test
    public void fontSlotsRunOutAndAreHandedOutAgain()
    {
        launch();
        // Slot 0 is already taken, so slots 1 to 23 come out in order and the 24th request gets
        // -1. Deleting 5 makes it the only free slot, which the next load returns.
        for (int i = 1; i < 24; ++i) {
            assertEquals(i, iRenderer.fromJNILoadFont(20, 1, 0));
        }
        assertEquals(-1, iRenderer.fromJNILoadFont(20, 1, 0));
        iRenderer.fromJNIDeleteFont(5);
        assertEquals(5, iRenderer.fromJNILoadFont(20, 1, 0));
    }

    @Test
    public void texturesReachTheEngine()
    {
        launch();
        int[] lAccepted = {2, 3, 4, 5, 6, 100, 101, 102, 104};
        List<String> lExpected = new ArrayList<String>();
        for (int i = 0; i < lAccepted.length; ++i) {
            iRenderer.fromJNILoadBitmap(lAccepted[i]);
            // The GL shadow's glGenTextures hands out names 1, 2, 3 and so on, so the i-th
            // accepted type is reported with name i + 1 and a size of 16 by 16.
            lExpected.add("JNISetBitmapInfo " + lAccepted[i] + " " + (i + 1) + " 16 16");
        }
        // EMbmTexture6 and EMbmFont1 + 3 have no image.
        iRenderer.fromJNILoadBitmap(7);
        iRenderer.fromJNILoadBitmap(103);
        assertEquals(lExpected, iEngine.iCalls);
    }

    @Test
    public void loadedSoundsPlayOnANormalRinger()
    {
        AppStart.loadSoundsAsOnADevice();
        launch();
        // Idling lets the players' prepare callbacks run, and afterwards only slots 4 to 8 have a
        // sound loaded.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer[] lPlayers = ReflectionHelpers.getField(iRenderer, "iMediaPlayers");
        int[] lLoaded = ReflectionHelpers.getField(iRenderer, "iMediaPlayerSoundLoaded");
        assertEquals("[0, 0, 0, 0, 1, 1, 1, 1, 1, 0]", Arrays.toString(lLoaded));

        // Out of range and never loaded: nothing plays.
        iRenderer.fromJNIPlaySound(-1);
        iRenderer.fromJNIPlaySound(10);
        iRenderer.fromJNIPlaySound(0);

        AudioManager lAudio = (AudioManager) iActivity.getSystemService(Context.AUDIO_SERVICE);
        lAudio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        iRenderer.fromJNIPlaySound(4);
        assertFalse(lPlayers[4].isPlaying());

        lAudio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        iRenderer.fromJNIPlaySound(4);
        assertTrue(lPlayers[4].isPlaying());

        // A recreated surface loads the sounds again and releases the players that it replaces.
        MediaPlayer lReplaced = lPlayers[4];
        // Recreating the surface with the same GL moves the old player to END. After the looper
        // runs, a new player in the same array slot plays.
        iRenderer.onSurfaceCreated(ReflectionHelpers.getField(iRenderer, "iGl"), null);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lReplaced).getState());
        shadowOf(Looper.getMainLooper()).idle();
        iRenderer.fromJNIPlaySound(4);
        assertTrue(lPlayers[4].isPlaying());
    }

    @Test
    public void signInStatus()
    {
        launch();
        assertEquals(0, iRenderer.fromJNIGetInteger(0));
        assertEquals(-1, iRenderer.fromJNIGetInteger(1));
        AppRenderer.iGooglePlayServicesConnected = true;
        try {
            assertEquals(1, iRenderer.fromJNIGetInteger(0));
        } finally {
            // The static field is reset in finally, so a failed check does not leave it set for
            // later tests.
            AppRenderer.iGooglePlayServicesConnected = false;
        }
    }
}
