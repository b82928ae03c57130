package standin;

import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

// -----------------------------------------------------------------------------

/**
 * Stand-in for the device's GL thread and its GL10, which Robolectric does not have: a shadow of
 * GLSurfaceView. The first onResume makes the surface (onSurfaceCreated, then onSurfaceChanged
 * with the display size); each onResume and requestRender draws a frame; queued events run at
 * once. Its GL10 hands out rising texture names from glGenTextures and ignores every other call.
 */
@Implements(GLSurfaceView.class)
public class ShadowGlSurfaceView extends ShadowSurfaceView
{
    @RealObject
    private GLSurfaceView iRealView;
    private GLSurfaceView.Renderer iRenderer;
    private GL10 iGl;
    private int iLastTextureName;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer aRenderer)
    {
        iRenderer = aRenderer;
    }

    @Implementation
    protected void onResume()
    {
        if (iGl == null) {
            iGl = newGl();
            iRenderer.onSurfaceCreated(iGl, null);
            DisplayMetrics lMetrics = iRealView.getResources().getDisplayMetrics();
            iRenderer.onSurfaceChanged(iGl, lMetrics.widthPixels, lMetrics.heightPixels);
        }
        iRenderer.onDrawFrame(iGl);
    }

    @Implementation
    protected void onPause()
    {
    }

    @Implementation
    protected void requestRender()
    {
        if (iGl != null) {
            iRenderer.onDrawFrame(iGl);
        }
    }

    @Implementation
    protected void queueEvent(Runnable aEvent)
    {
        aEvent.run();
    }

    private GL10 newGl()
    {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, new InvocationHandler()
        {
            @Override
            public Object invoke(Object aProxy, Method aMethod, Object[] aArgs)
            {
                // glGenTextures(int n, int[] textures, int offset)
                if (aMethod.getName().equals("glGenTextures")) {
                    int[] lNames = (int[]) aArgs[1];
                    for (int i = 0; i < (Integer) aArgs[0]; ++i) {
                        lNames[(Integer) aArgs[2] + i] = ++iLastTextureName;
                    }
                }
                return null;
            }
        });
    }
}
