/*
 * Shows the chosen cat image over a live camera preview, with a banner ad. On creation it sends
 * the user to Prestart if preloading has not begun; otherwise it shows the shared interstitial or,
 * if one was just shown, only resets the flag. onResume opens the camera and adds its preview, and
 * onPause releases both. Both back paths return to SelectCat2.
 */
package good.storyapps.cat_hologram_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ViewCat2 extends Activity {

	Intent intent;
	CameraClass preview;
	Camera mCamera;
	Context mContext;
	FrameLayout mFrame;
	public static Prestart preloader = new Prestart();
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_cat2);
		// case if for some reasons starts without prestart - go there
		if (MainParams.a_preload == 0){
			// a_preload stays 0 until Prestart.onCreate runs, so the shared interstitial may not
			// exist yet.
			Intent go_back = new Intent(ViewCat2.this, Prestart.class);
			startActivity(go_back);	
		}else{
			// When ads_was_show is 1, this entry skips the ad and resets the flag, so the next
			// entry shows one.
			if (MainParams.ads_was_show == 0){
				preloader.showInterstitial();
			}else{
				MainParams.ads_was_show = 0;
			}
		}
		
		ImageView imageView = this.findViewById(R.id.imageView1);
		
		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new AdmobClass(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		
		// A null selectedCat (no cat chosen, as after the process was restarted) and other values
		// keep the layout's image.
		switch (SelectCat2.selectedCat != null ? SelectCat2.selectedCat : -1) {
		case 0:
			imageView.setImageResource(R.drawable.i1_big);
			break;
		case 1:
			imageView.setImageResource(R.drawable.i2_big);
			break;
		case 2:
			imageView.setImageResource(R.drawable.i3_big);
			break;
		case 3:
			imageView.setImageResource(R.drawable.i4_big);
			break;
		}

		intent = this.getIntent();
		mContext = this;

	}




	// Доступ к камере
	private Camera openCamera() {
		// Stays null if there is no camera feature or no camera, or if Camera.open throws; callers
		// check for null.
		Camera c = null;

		if (getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)) {
			if (Camera.getNumberOfCameras() > 0) {
				try {
					c = Camera.open(0);
				} catch (Exception e) {
				}
			}
		}
		return c;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The null check covers resumes where no camera could be opened.
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mFrame.removeView(preview);
			mCamera = null;
			preview = null;

		}

	}



	@Override
	protected void onResume() {
		super.onResume();
		// Opened anew on every resume because onPause released the previous camera.
		mCamera = openCamera();
						
		if (mCamera != null) {
			preview = new CameraClass(this, mCamera);
				//Находим фрейм для размещения превью камеры
			mFrame = findViewById(R.id.layout);
			// Index 0 places the preview beneath the frame's other children.
			mFrame.addView(preview, 0);
		}
	}

	/**
	 * Clears the screens above SelectCat2 and starts it anew, so its onCreate runs the interstitial
	 * check again.
	 */
	public void on_back(View v) {
		Intent go_back = new Intent(ViewCat2.this, SelectCat2.class);
		go_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(go_back);

	}
	 @Override
	  public void onBackPressed() {
		 // Mirrors on_back, so the back key also reruns SelectCat2's interstitial check.
		 Intent go_back = new Intent(ViewCat2.this, SelectCat2.class);
		 go_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(go_back);

	  }
}
