/*
 * Ad listener for the sub-category screen whose load-failure callback is empty, so a failed ad
 * changes nothing.
 */
package hindi.status;

import com.google.android.gms.ads.AdListener;

class SubCategoryAdErrorListener extends AdListener {

	final HindiStatus_SubCatagry activity;

	SubCategoryAdErrorListener(HindiStatus_SubCatagry activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
