package good.storyapps.cat_hologram_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectCat2 extends Activity {
	/**
	 * Index 0 to 3 of the chosen cat, read by ViewCat2; null until a cat button is tapped.
	 */
	public static Integer selectedCat;

	public static Prestart preloader = new Prestart();

	private AdView mAdView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_cat2);
		// case if for some reasons starts without prestart - go there
		if (MainParams.a_preload == 0){
			Intent go_back = new Intent(SelectCat2.this, Prestart.class);
			startActivity(go_back);	
		}else{
			 //Если реклама уже была показана при предыдущем заходе или закрытии экрана
		    //то в showInterstitial() не показываем повторно
			if (MainParams.ads_was_show == 0){
				preloader.showInterstitial();
			}else{
		    //Если объявление уже было показано, сбрасываем значение,
			//чтобы фулскрин снова показался в следующий раз
				MainParams.ads_was_show = 0;
			}
		}

		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new AdmobClass(this));
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	public void choose_cat(View view) {
		// Views other than q1 to q4 leave selectedCat unchanged, yet go_play still runs.
		switch (view.getId()) {
		case R.id.q1:
			selectedCat=0;
			break;
		case R.id.q2:
			selectedCat=1;
			break;
		case R.id.q3:
			selectedCat=2;
			break;
		case R.id.q4:
			selectedCat=3;
			break;
		}

		go_play();
	}

	public void go_play() {
		Intent go_start = new Intent(SelectCat2.this, ViewCat2.class);
		startActivity(go_start);
	}

	/**
	 * Same check as onCreate: show the ad when the flag is 0, otherwise clear it so the next check
	 * can show one.
	 */
	public void on_back(View v) {
		Intent go_back = new Intent(SelectCat2.this, Prestart.class);
		go_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(go_back);
	    if (MainParams.ads_was_show == 0){

	        preloader.showInterstitial();
		}else{
			MainParams.ads_was_show = 0;
		}
	}
	
	 @Override
	  public void onBackPressed() {
		 Intent go_back = new Intent(SelectCat2.this, Prestart.class);
		 go_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(go_back);
		    if (MainParams.ads_was_show == 0){

		        preloader.showInterstitial();
			}else{
				MainParams.ads_was_show = 0;
			}
	  }

}
