/*
 * Drives the app's screens under Robolectric: each test starts from the package's launch intent,
 * clicks a view by id, and builds whichever activity was started last, so navigation is checked
 * through real intents. Assertions read the static fields the screens share, the ad counters in
 * MainParams, SelectCat2.selectedCat and Prestart's interstitial, which reset clears before every
 * test. The interstitial here is the stub that loads at once and closes on show, so the ad flow
 * needs no waiting.
 */
package good.storyapps.cat_hologram_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CatHologramTest {
	private Application app;

	@Before
	public void reset() {
		// Static fields outlive one test's activities, so a counter left at 1 by one test would
		// flip the every-other-entry checks of the next.
		app = RuntimeEnvironment.getApplication();
		MainParams.a_preload = 0;
		MainParams.ads_was_show = 0;
		SelectCat2.selectedCat = null;
		Prestart.mInterstitialAd = null;
	}

	/**
	 * setup runs create, start and resume; the intent must name an explicit component, since an
	 * implicit one has a null getComponent.
	 */
	private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** Opens the screen that the activity started last. */
	private static ActivityController<? extends Activity> next(Activity from) throws Exception {
		// getNextStartedActivity takes the intent off the queue, so the next call on the same
		// activity returns the one started after it.
		return open(shadowOf(from).getNextStartedActivity());
	}

	/**
	 * Fails if the click started nothing, because open then gets a null intent.
	 */
	private static Activity click(Activity screen, int id) throws Exception {
		screen.findViewById(id).performClick();
		return next(screen).get();
	}

	/**
	 * Resolves the launcher activity from the manifest, as a tap on the app icon would.
	 */
	private Activity startApp() throws Exception {
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
	}

	private static String nextScreen(Activity from) {
		// Only reads the class name without building the screen; like next, it consumes that
		// intent.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startPreloadsTheInterstitial() throws Exception {
		Activity prestart = startApp();
		assertTrue(prestart instanceof Prestart);
		assertEquals(1, MainParams.a_preload);
		assertTrue(Prestart.mInterstitialAd.isLoaded());
	}

	@Test
	public void eachCatButtonOpensThatCat() throws Exception {
		Activity select = click(startApp(), R.id.start);
		// Parallel arrays: q3, for example, must set selectedCat to 2 and show i3_big.
		int[] buttons = {R.id.q1, R.id.q2, R.id.q3, R.id.q4};
		int[] images = {R.drawable.i1_big, R.drawable.i2_big, R.drawable.i3_big, R.drawable.i4_big};
		for (int i = 0; i < 4; i++) {
			// The same select screen is clicked each time, and each click's intent is taken in
			// turn.
			Activity view = click(select, buttons[i]);
			assertEquals(Integer.valueOf(i), SelectCat2.selectedCat);
			ImageView cat = view.findViewById(R.id.imageView1);
			assertEquals(images[i], shadowOf(cat.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void cameraPreviewRunsBehindTheCatUntilPause() throws Exception {
		Activity select = click(startApp(), R.id.start);
		select.findViewById(R.id.q1).performClick();
		ActivityController<? extends Activity> controller = next(select);
		FrameLayout frame = controller.get().findViewById(R.id.layout);
		assertTrue(frame.getChildAt(0) instanceof ImageView);

		// The camera is registered only after the first resume; the pause and resume below must
		// then put a CameraClass first in the frame, as the cast requires.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		controller.pause().resume();
		ViewCat2 view = (ViewCat2) controller.get();
		CameraClass preview = (CameraClass) frame.getChildAt(0);
		// Robolectric creates no real surface, so every registered callback is told by hand that
		// it exists, which starts the preview.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		Camera camera = view.mCamera;
		assertTrue(shadowOf(camera).isPreviewing());
		assertSame(preview.getHolder(), shadowOf(camera).getPreviewDisplay());

		controller.pause();
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
		assertTrue(frame.getChildAt(0) instanceof ImageView);
	}

	@Test
	public void backGoesUpAndTheInterstitialShowsOnEveryOtherEntry() throws Exception {
		Activity select = click(startApp(), R.id.start);
		// The counter toggles on each entry: 1 here, 0 on entering a cat, 1 back on select, 0 on
		// the start screen.
		assertEquals(1, MainParams.ads_was_show);
		assertTrue(Prestart.mInterstitialAd.isLoaded());

		Activity view = click(select, R.id.q1);
		assertEquals(0, MainParams.ads_was_show);
		// The back key's intent is only read and consumed, so click then takes the back button's
		// intent.
		view.onBackPressed();
		assertEquals(SelectCat2.class.getName(), nextScreen(view));
		assertTrue(click(view, R.id.back) instanceof SelectCat2);
		assertEquals(1, MainParams.ads_was_show);
		select.findViewById(R.id.back).performClick();
		assertEquals(Prestart.class.getName(), nextScreen(select));
		assertEquals(0, MainParams.ads_was_show);

		// A fresh, unloaded ad checks that going back from select loads it again without changing
		// the counter.
		Prestart.mInterstitialAd = new InterstitialAd(app);
		select.onBackPressed();
		assertEquals(Prestart.class.getName(), nextScreen(select));
		assertEquals(0, MainParams.ads_was_show);
		assertTrue(Prestart.mInterstitialAd.isLoaded());
	}

	@Test
	public void startScreenButtonsAndBackKey() throws Exception {
		Activity prestart = startApp();
		prestart.findViewById(R.id.more_games).performClick();
		Intent market = shadowOf(prestart).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", market.getDataString());
		prestart.onBackPressed();
		// Back on the start screen leaves for the home screen, not a previous screen.
		assertTrue(shadowOf(prestart).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		ViewGroup content = click(prestart, R.id.privacy_policy).findViewById(android.R.id.content);
		// The policy screen's first content child must be a visible TextView carrying the
		// privacy_policy string.
		TextView policy = (TextView) content.getChildAt(0);
		assertTrue(policy.isShown());
		assertEquals(app.getString(R.string.privacy_policy), policy.getText().toString());
	}

	@Test
	public void screensOpenedBeforePrestartStartIt() throws Exception {
		// Opened directly, before the start screen, both inner screens send the user to Prestart.
		assertEquals(Prestart.class.getName(), nextScreen(Robolectric.buildActivity(SelectCat2.class).setup().get()));
		assertEquals(Prestart.class.getName(), nextScreen(Robolectric.buildActivity(ViewCat2.class).setup().get()));
	}
}
