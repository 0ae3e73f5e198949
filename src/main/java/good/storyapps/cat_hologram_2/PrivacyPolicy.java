/*
 * Screen that only shows the privacy_policy layout and has no logic of its own.
 */
package good.storyapps.cat_hologram_2;

import android.app.Activity;
import android.os.Bundle;

public class PrivacyPolicy extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_policy);
	}
}
