package standin;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// -----------------------------------------------------------------------------

/**
 * Stand-in for the game's C++ engine, which is not part of this project: a Robolectric shadow of
 * AppRenderer's eight native methods. It keeps each call with its arguments, in order, and does
 * nothing else. The shared pixel buffer is not written into a call's text; the buffer handed to
 * JNIInit is kept, as the engine keeps it.
 */
@Implements(className = "com.bradelia.reversivfree.AppRenderer", isInAndroidSdk = false)
public class ShadowAppRenderer
{
    public final List<String> iCalls = new ArrayList<String>();
    public int[] iPixels;

    private void keep(String aName, Object... aArgs)
    {
        StringBuilder lCall = new StringBuilder(aName);
        for (Object lArg : aArgs) {
            lCall.append(' ').append(lArg);
        }
        iCalls.add(lCall.toString());
    }

    @Implementation
    protected void JNIInit(String aGameServerSaveFilePath,
            String aLobbyFilePath, int aFlags, int[] aPixels)
    {
        iPixels = aPixels;
        keep("JNIInit", aGameServerSaveFilePath, aLobbyFilePath, aFlags);
    }

    @Implementation
    protected void JNIRender()
    {
        keep("JNIRender");
    }

    @Implementation
    protected void JNIResize(int aWidthHeight, int aBorderWidthHeight,
            int[] aPixels)
    {
        keep("JNIResize", aWidthHeight, aBorderWidthHeight);
    }

    @Implementation
    protected void JNIKeyEvent(int aVirtualKey, int aKeyDownAction,
            int[] aPixels)
    {
        keep("JNIKeyEvent", aVirtualKey, aKeyDownAction);
    }

    @Implementation
    protected void JNIPointerEvent(int aEventAction, int aX, int aY,
            int[] aPixels)
    {
        keep("JNIPointerEvent", aEventAction, aX, aY);
    }

    @Implementation
    protected void JNIHandleCommand(int aCommand, int[] aPixels)
    {
        keep("JNIHandleCommand", aCommand);
    }

    @Implementation
    protected void JNIExternalize()
    {
        keep("JNIExternalize");
    }

    @Implementation
    protected void JNISetBitmapInfo(
        int aMbmType, int aTextureId, int aWidth, int aHeight)
    {
        keep("JNISetBitmapInfo", aMbmType, aTextureId, aWidth, aHeight);
    }
}
