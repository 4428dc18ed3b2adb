/*
 * Ad listener for the category screen whose load-failure callback is empty, so a failed ad changes
 * nothing.
 */
package hindi.status;

import com.google.android.gms.ads.AdListener;

class CategoryAdErrorListener extends AdListener {
	final HindiStatus_Catagory activity;

	CategoryAdErrorListener(HindiStatus_Catagory activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
