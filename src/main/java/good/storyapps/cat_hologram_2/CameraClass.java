/*
 * A SurfaceView that shows a live camera preview: the caller hands in an already opened camera,
 * and the preview starts only once the view's surface exists.
 */
package good.storyapps.cat_hologram_2;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live camera preview behind the cat; ViewCat2 stops and releases the camera on pause.
 */
public class CameraClass extends SurfaceView implements SurfaceHolder.Callback {
	private Camera mCamera;

	public CameraClass(Context context, Camera camera) {
		super(context);
		mCamera = camera;
		// Registering itself as callback is what makes surfaceCreated run, the only place the
		// preview is started.
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (Exception e) {
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
