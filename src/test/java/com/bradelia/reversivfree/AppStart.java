package com.bradelia.reversivfree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// -----------------------------------------------------------------------------

/**
 * Starts the program: launches AppActivity under Robolectric with the engine and GL stand-ins,
 * with the sounds loading as on a device, draws two more frames, and prints each call that
 * reached the engine. Run it with
 * mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    /**
     * Robolectric's MediaPlayer refuses a data source that it has no media info for, so each sound
     * is given 200 ms of media that is prepared at once.
     */
    static void loadSoundsAsOnADevice()
    {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider()
        {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource aSource)
            {
                return new ShadowMediaPlayer.MediaInfo(200, 0);
            }
        });
    }

    @Test
    public void run()
    {
        loadSoundsAsOnADevice();
        AppActivity lActivity = Robolectric.buildActivity(AppActivity.class).setup().get();
        lActivity.iGlView.requestRender();
        lActivity.iGlView.requestRender();
        for (String lCall : AppActivityTest.engine(lActivity).iCalls) {
            System.out.println("engine <- " + lCall);
        }
    }
}
