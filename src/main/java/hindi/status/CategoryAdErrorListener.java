package hindi.status;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures are ignored; no retry and no fallback view.
 */
class CategoryAdErrorListener extends AdListener {
	final HindiStatus_Catagory activity;

	CategoryAdErrorListener(HindiStatus_Catagory HindiStatus_Catagory) {
		super();
		activity = HindiStatus_Catagory;
	}

	@Override
	public void onAdFailedToLoad(int i) {
	}
}
