/*
 * Checks the strings AppRenderer.fromJNILoadString returns for ids 0 to 282. Each is non-empty
 * except 135 to 137, ids outside the range fall back to the title, and some ids read named string
 * resources.
 */
package com.bradelia.reversivfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// -----------------------------------------------------------------------------

@RunWith(RobolectricTestRunner.class)
public class LoadStringTest
{
    /**
     * Field initializers run for each test instance, so each test gets a freshly set-up activity
     * and its renderer.
     */
    private final AppActivity iContext =
        Robolectric.buildActivity(AppActivity.class).setup().get();
    private final AppRenderer iRenderer = iContext.iRenderer;

    @Test
    public void everyIdGivesText()
    {
        for (int lId = 0; lId <= 282; ++lId) {
            String lText = iRenderer.fromJNILoadString(lId);
            if (lId >= 135 && lId <= 137) {
                // The three invite-to-download ids give "" by design.
                assertEquals("id " + lId, "", lText);
            } else {
                assertFalse("id " + lId, lText.isEmpty());
            }
        }
    }

    @Test
    public void idOutsideTheRangeGivesTheAppTitle()
    {
        // -1 and 283 are the first ids past each end of 0 to 282.
        assertEquals("Reversi", iRenderer.fromJNILoadString(-1));
        assertEquals("Reversi", iRenderer.fromJNILoadString(283));
    }

    @Test
    public void renamedAndPairedIdsReadTheirResource()
    {
        // R_STR_PASS_MOVE
        assertEquals(iContext.getString(R.string.R_STR_PASS), iRenderer.fromJNILoadString(209));
        // R_STR_ORDERID_COMPUTER1, 7 and 13 with their paired names
        assertEquals(iContext.getString(R.string.r_string_name_computer1),
            iRenderer.fromJNILoadString(241));
        // Ids 241, 247 and 253 step by six, but they read computer1, computer11 and computer7, so
        // the id order does not follow the resource numbering.
        assertEquals(iContext.getString(R.string.r_string_name_computer11),
            iRenderer.fromJNILoadString(247));
        assertEquals(iContext.getString(R.string.r_string_name_computer7),
            iRenderer.fromJNILoadString(253));
    }
}
