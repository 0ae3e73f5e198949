/*
 * Banner ad listener that stores the given context and adds no callback behaviour of its own.
 */
package good.storyapps.cat_hologram_2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AdmobClass extends AdListener {
	private  Context    mContext;

	public AdmobClass(Context context) {
		mContext = context;
	}
}
