/*
 * Forwards surface lifecycle events to one of three view types, chosen by kind. For the kind-0
 * preview, creation sets z to true and then calls a(), logging permission or I/O failures, and
 * destruction sets z back to false. For kind 1, a size change stores the new width and height on
 * the helper and applies them, and destruction clears that size. Other kinds only cast the view,
 * which throws if it is not the expected preview type.
 */
package app.camera;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview;

import java.io.IOException;

import app.scanner.SavedCardHelper;
import app.scanner.Size;

public final class SurfaceCallback implements SurfaceHolder.Callback
{
    public int kind;
    /*0 = CameraSourcePreview, 1 = SavedCardHelper, any other = info.androidhive CameraSourcePreview*/
    public final ViewGroup view;

    public SurfaceCallback(CameraSourcePreview theView)
    {
        this(theView, 0);
    }

    public SurfaceCallback(info.androidhive.barcode.camera.CameraSourcePreview theView)
    {
        this(theView, 2);
    }

    /**
     * k is not checked. 0 and 1 select those cases, and any other value uses the default branch.
     */
    public SurfaceCallback(ViewGroup v, int k)
    {
        kind = k;
        view = v;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
    {
        // Only kind 1 reacts to size changes; other kinds ignore them.
        switch(kind)
        {
            case 1:
                // A null holder is only logged, and the stored size is left as it was.
                if(holder == null)
                    Log.e("f", "*** WARNING *** surfaceChanged() gave us a null surface!");
                else{
                    final SavedCardHelper p = (SavedCardHelper) view;
                    p.surfaceSize = new Size(w, h);
                    p.applySurfaceSize();
                }
                break;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder)
    {
        switch(kind)
        {
            // z is set before a() runs, so if a() throws, z stays true and the error is only
            // logged.
            case 0:
                ((CameraSourcePreview) view).z = true;
                try{((CameraSourcePreview) view).a();}
                catch(SecurityException e){Log.e("CameraSourcePreview", "Do not have permission to start the camera", e);}
                catch(IOException e){Log.e("CameraSourcePreview", "Could not start camera source.", e);}
                break;
            case 1:
                break;
            default:
                final info.androidhive.barcode.camera.CameraSourcePreview preview = (info.androidhive.barcode.camera.CameraSourcePreview)view;
                try{preview.getClass();}
                catch(SecurityException e){Log.e("CameraSourcePreview", "Do not have permission to start the camera", e);}
                break;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder)
    {
        switch(kind)
        {
            case 0:
                ((CameraSourcePreview) view).z = false;
                break;
            // The size stays null until the next surfaceChanged sets it again.
            case 1:
                ((SavedCardHelper) view).surfaceSize = null;
                break;
            default:
                ((info.androidhive.barcode.camera.CameraSourcePreview) view).getClass();
                break;
        }
    }
}
