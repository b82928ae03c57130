package com.bradelia.reversivfree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// -----------------------------------------------------------------------------

/**
 * Starts the program: launches AppActivity under Robolectric with the engine and GL stand-ins,
 * draws two more frames, and prints each call that reached the engine. Run it with
 * mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void run()
    {
        AppActivity lActivity = Robolectric.buildActivity(AppActivity.class).setup().get();
        lActivity.iGlView.requestRender();
        lActivity.iGlView.requestRender();
        for (String lCall : AppActivityTest.engine(lActivity).iCalls) {
            System.out.println("engine <- " + lCall);
        }
    }
}
