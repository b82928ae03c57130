/*
 * Loads the native engine library, builds an AppRenderer around a main-looper Handler, and shows a
 * GLSurfaceView that the renderer draws. Touches, keys and the pause and resume commands are
 * wrapped in Runnables and passed to queueEvent, so the renderer methods that reach the engine run
 * on the GL thread and not the UI thread. Messages the renderer sends back come through the
 * Handler on the main thread to handleEngineMessage, which finishes the activity, changes the
 * background-music setting or opens the store page.
 */
package com.bradelia.reversivfree;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

// -----------------------------------------------------------------------------

/**
 * The launcher activity: loads the engine, shows a GLSurfaceView drawn by AppRenderer, and hands
 * the engine its touches, keys, lifecycle and focus.
 */
public class AppActivity extends Activity
{
    // -------------------------------------------------------------------------

    private static final String KEngineLibrary = "engine";

    GLSurfaceView iGlView;
    AppRenderer iRenderer;

    // -------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle aSavedInstanceState)
    {
        super.onCreate(aSavedInstanceState);

        // The library has to be loaded before the renderer makes any native call.
        System.loadLibrary(KEngineLibrary);

        // The Handler is bound to the main looper, so messages posted from the GL thread run on
        // the UI thread, where finish and startActivity are called.
        Handler lHandler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message aMsg)
            {
                handleEngineMessage(aMsg);
            }
        };
        int lScreenSize =
            getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large and extra-large layouts count as a tablet, and small and normal layouts count as a
        // phone.
        int lIsTablet = lScreenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0;
        // No banner adverts and no consent service in this build.
        iRenderer = new AppRenderer(this, lHandler, 0, 0, lIsTablet, 0);

        iGlView = new GLSurfaceView(this);
        iGlView.setRenderer(iRenderer);
        iGlView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View aView, MotionEvent aEvent)
            {
                // The action and coordinates are copied out before queuing because the Runnable
                // runs later, when the MotionEvent may already be recycled. The cast truncates the
                // float coordinates, so 12.7 becomes 12.
                final int lAction = aEvent.getAction();
                final int lX = (int) aEvent.getX();
                final int lY = (int) aEvent.getY();
                iGlView.queueEvent(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        iRenderer.onPointerEvent(lAction, lX, lY);
                    }
                });
                // Consuming the event keeps the rest of the same gesture, such as moves and the
                // lift, coming to this listener.
                return true;
            }
        });
        setContentView(iGlView);
    }

    /**
     * Every key, the back key included, goes to the engine, which decides what it does.
     */
    @Override
    public boolean onKeyDown(int aKeyCode, KeyEvent aEvent)
    {
        // Returning true for every key, back included, stops the system from acting on it, so back
        // never finishes the activity. The 1 marks a press and the 0 a release.
        queueKeyEvent(aKeyCode, 1);
        return true;
    }

    @Override
    public boolean onKeyUp(int aKeyCode, KeyEvent aEvent)
    {
        queueKeyEvent(aKeyCode, 0);
        return true;
    }

    private void queueKeyEvent(final int aKeyCode, final int aKeyDownAction)
    {
        iGlView.queueEvent(new Runnable()
        {
            @Override
            public void run()
            {
                iRenderer.onKeyEvent(aKeyCode, aKeyDownAction);
            }
        });
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // In the tests, command 200 reaches the engine as command 2 followed by JNIExternalize.
        queueCommand(200);
        iRenderer.handlePauseResumeBackgroundMusic(
            AppRenderer.ESoundFlagDisableAppPaused, 0);
        iGlView.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The view resumes before 201 is queued because the renderer drops a command that comes
        // before its surface exists, as the tests show.
        iGlView.onResume();
        queueCommand(201);
        iRenderer.handlePauseResumeBackgroundMusic(
            0, AppRenderer.ESoundFlagDisableAppPaused);
    }

    private void queueCommand(final int aCommand)
    {
        iGlView.queueEvent(new Runnable()
        {
            @Override
            public void run()
            {
                iRenderer.onHandleCommand(aCommand);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean aHasFocus)
    {
        super.onWindowFocusChanged(aHasFocus);
        // The focus change is passed on directly and is not queued.
        iRenderer.handleWindowFocusChanged(aHasFocus);
    }

    /**
     * The dialog requests not handled here ask for sign-in, leaderboards, billing, adverts,
     * consent or the online lobby, services that this build does not include.
     */
    private void handleEngineMessage(Message aMsg)
    {
        // The marketplace request is told apart by its what code. Every other message carries a
        // dialog id in arg1 and, for the music dialog, the answer in arg2.
        if (aMsg.what == AppRenderer.EJniMsgLaunchMarketPlace) {
            launchMarketPlace();
            return;
        }
        switch (aMsg.arg1) {
            case AppRenderer.EDialogExitRequested:
                finish();
                break;
            case AppRenderer.EDialogBackgroundMusicAllowed:
                // A nonzero answer clears the user-setting bit and zero sets it. The app-paused
                // bit is a separate flag.
                if (aMsg.arg2 != 0) {
                    iRenderer.handlePauseResumeBackgroundMusic(
                        0, AppRenderer.ESoundFlagDisableUserSetting);
                } else {
                    iRenderer.handlePauseResumeBackgroundMusic(
                        AppRenderer.ESoundFlagDisableUserSetting, 0);
                }
                break;
            case AppRenderer.EDialogRateApplication:
                launchMarketPlace();
                break;
            default:
                break;
        }
    }

    private void launchMarketPlace()
    {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + getPackageName())));
    }
}
