package good.storyapps.cat_hologram_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Prestart extends Activity {

	private AdView mAdView;
	/**
	 * Static so loadInterstitial and the other screens share one interstitial ad.
	 */
	public static InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prestart);

		 //Отмечаем preload готов
		MainParams.a_preload = 1;
		 //Запускаем  preload для роликов на полный экран
		start_admob();


		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new AdmobClass(this));
		mAdView.loadAd(new AdRequest.Builder().build());


	}

	public void start(View v) {
		Intent go_start = new Intent(Prestart.this, SelectCat2.class);
        startActivity(go_start);
	}


	/**
	 * Must run before any showInterstitial or loadInterstitial call, because loadInterstitial uses
	 * mInterstitialAd without a null check.
	 */
	public void start_admob() {
		// Prepare an Interstitial Ad Listener
		// Создаём обработчик-слушатель для объявлений на полный экран
		mInterstitialAd = new InterstitialAd(getApplicationContext());
		mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_big));

		// Reloading after close keeps an ad ready for the next screen that calls showInterstitial.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Начать загрузку ролика после того как показанный закрыт
				loadInterstitial();
			}
		});


			// Начинаем загрузку ролика формальнно, а подгрузится он сам
		loadInterstitial();
	}


	/**
	 * Sets ads_was_show only when an ad is really shown; the next screen that checks the flag
	 * clears it instead of showing.
	 */
	public void showInterstitial() {
		// Если ролик подгружен
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			//показываем его
			mInterstitialAd.show();
			//Ставим чтобы не показывать повторно при следующем заходе
			MainParams.ads_was_show = 1;
		} else {
			//если ролик не подгружен начинаем подгрузку
			loadInterstitial();
		}
	}


	/**
	 * Static so other screens can request a load; skips while a load runs or an ad is ready, so
	 * repeated calls send no extra request.
	 */
	public static void loadInterstitial() {
			// Начинаем загрузку ролика
		if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}


	public void more_games(View v) {
		//Переход на маркет к играм разработчика
		Intent go_more = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher"));
        startActivity(go_more);
	}


	@Override
	public void onBackPressed() {
        // Not calling super keeps this activity from finishing; the home screen is opened instead.
        Intent intent = new Intent(Intent.ACTION_MAIN);
    	intent.addCategory(Intent.CATEGORY_HOME);
    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(intent);
	}


	public void privacy_policy(View v) {
		//Переход на экран Privacy Policy
		Intent go_privacy = new Intent(Prestart.this, PrivacyPolicy.class);
        startActivity(go_privacy);
	}

}
