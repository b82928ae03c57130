/*
 * Runs AppActivity under Robolectric and checks, in order, the calls that reach the engine's
 * native methods, which a shadow of AppRenderer records as strings such as "JNIHandleCommand 3".
 * The GLSurfaceView shadow makes the surface on the first resume and runs queued events at once,
 * so the calls are already in the list when a lifecycle step returns. Messages the renderer posts
 * to the main looper run only when a test idles it. The music-pause bits live in a static
 * AppRenderer field, which the tests read by reflection.
 */
package com.bradelia.reversivfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import standin.ShadowAppRenderer;

// -----------------------------------------------------------------------------

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
    /**
     * JUnit makes a new test instance for each test method, so each test builds its own activity.
     */
    private final ActivityController<AppActivity> iController =
        Robolectric.buildActivity(AppActivity.class);

    private List<String> launch()
    {
        // setup creates, starts and resumes the activity. The list returned is the live one, so
        // calls made after it is cleared still land in it.
        return engine(iController.setup().get()).iCalls;
    }

    static ShadowAppRenderer engine(AppActivity aActivity)
    {
        return Shadow.extract(aActivity.iRenderer);
    }

    private static int musicPaused()
    {
        return ReflectionHelpers.getStaticField(AppRenderer.class, "iBackgroundMusicPaused");
    }

    private void assertStart(int aFlags)
    {
        AppActivity lActivity = iController.setup().get();
        String lFolder = lActivity.getFilesDir().getParent() + "/";
        int lWidth = lActivity.getResources().getDisplayMetrics().widthPixels;
        int lHeight = lActivity.getResources().getDisplayMetrics().heightPixels;
        // The expected order follows the first resume: the surface is made and sized, a frame is
        // drawn, and command 201 arrives as command 3. The resize value packs the width into the
        // low 16 bits and the height above it, so 480 by 800 gives 480 + (800 << 16) = 52429280.
        assertEquals(Arrays.asList(
            "JNIInit " + lFolder + "ZmGameServerZ.bin " + lFolder + "GameLobby.bin " + aFlags,
            "JNIResize " + (lWidth + (lHeight << 16)) + " 0",
            "JNIRender",
            "JNIHandleCommand 3"), engine(lActivity).iCalls);
    }

    @Test
    public void startInitsResizesAndDrawsOnAPhone()
    {
        assertStart(9);
    }

    @Test
    @Config(qualifiers = "large")
    public void startOnATabletSetsTheTabletFlag()
    {
        // The large qualifier sets the layout size to SCREENLAYOUT_SIZE_LARGE, so the activity
        // passes 1 as the tablet argument and the init flags go from 9 to 11.
        assertStart(11);
    }

    @Test
    public void pauseSavesAndResumeSendsAPendingRewardClaimOnce()
    {
        List<String> lCalls = launch();
        lCalls.clear();
        iController.pause();
        // onPause sets the app-paused bit and onResume clears it, leaving the other bits as they
        // are.
        assertEquals(AppRenderer.ESoundFlagDisableAppPaused,
            musicPaused() & AppRenderer.ESoundFlagDisableAppPaused);
        iController.get().iRenderer.iClaimRewardRequired = 1;
        iController.resume();
        assertEquals(0, musicPaused() & AppRenderer.ESoundFlagDisableAppPaused);
        iController.pause().resume();
        // Each pause gives command 2 then JNIExternalize, and each resume gives a frame then
        // command 3. The pending claim adds command 8 only after the first resume, so it is sent
        // once and then cleared.
        assertEquals(Arrays.asList(
            "JNIHandleCommand 2", "JNIExternalize",
            "JNIRender", "JNIHandleCommand 3", "JNIHandleCommand 8",
            "JNIHandleCommand 2", "JNIExternalize",
            "JNIRender", "JNIHandleCommand 3"), lCalls);
    }

    @Test
    public void commandBeforeTheSurfaceExistsIsDropped()
    {
        // create alone never resumes the view, so no surface exists and a direct command 201
        // records nothing.
        AppActivity lActivity = iController.create().get();
        lActivity.iRenderer.onHandleCommand(201);
        assertTrue(engine(lActivity).iCalls.isEmpty());
    }

    @Test
    public void touchesAndKeysReachTheEngine()
    {
        List<String> lCalls = launch();
        lCalls.clear();
        AppActivity lActivity = iController.get();
        long lNow = SystemClock.uptimeMillis();
        lActivity.iGlView.dispatchTouchEvent(
            MotionEvent.obtain(lNow, lNow, MotionEvent.ACTION_MOVE, 12, 34, 0));
        lActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The touch arrives with its action value unchanged and its coordinates as integers, and
        // the back key arrives as a press (1) and a release (0). The activity keeps running
        // because both key handlers consume the key.
        assertEquals(Arrays.asList(
            "JNIPointerEvent " + MotionEvent.ACTION_MOVE + " 12 34",
            "JNIKeyEvent " + KeyEvent.KEYCODE_BACK + " 1",
            "JNIKeyEvent " + KeyEvent.KEYCODE_BACK + " 0"), lCalls);
        assertFalse(lActivity.isFinishing());
    }

    @Test
    public void focusPausesAndResumesTheAnimation()
    {
        launch();
        AppActivity lActivity = iController.get();
        lActivity.onWindowFocusChanged(false);
        assertEquals(1, (int) ReflectionHelpers.getField(lActivity.iRenderer, "iAnimationPaused"));
        lActivity.onWindowFocusChanged(true);
        assertEquals(0, (int) ReflectionHelpers.getField(lActivity.iRenderer, "iAnimationPaused"));
    }

    @Test
    public void dialogRequestsAreHandled()
    {
        launch();
        AppActivity lActivity = iController.get();
        AppRenderer lRenderer = lActivity.iRenderer;

        // Background music allowed: no, then yes.
        lRenderer.fromJNIDisplayDialog(5, 0);
        // Dialog answers are posted to the main looper, so the test idles it before checking.
        // Dialog 5 with answer 0 sets the user-setting bit and answer 1 clears it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppRenderer.ESoundFlagDisableUserSetting,
            musicPaused() & AppRenderer.ESoundFlagDisableUserSetting);
        lRenderer.fromJNIDisplayDialog(5, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, musicPaused() & AppRenderer.ESoundFlagDisableUserSetting);

        // An unknown dialog id posts nothing.
        lRenderer.fromJNIDisplayDialog(1, 0);
        // Dialog id 1 is not forwarded by the renderer, so no message is waiting on the looper.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        // Exit requested.
        lRenderer.fromJNIDisplayDialog(8, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lActivity.isFinishing());
    }

    @Test
    public void rateApplicationAndMarketPlaceOpenTheStorePage()
    {
        launch();
        AppActivity lActivity = iController.get();
        lActivity.iRenderer.fromJNIDisplayDialog(23, 0);
        lActivity.iRenderer.fromJNIDisplayMarketPlace(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Dialog 23 and the marketplace callback each start one VIEW intent, so two started
        // activities are taken in turn and both must point at this package's store page.
        for (int i = 0; i < 2; ++i) {
            Intent lIntent = shadowOf(lActivity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, lIntent.getAction());
            assertEquals("market://details?id=com.bradelia.reversivfree",
                lIntent.getDataString());
        }
    }
}
