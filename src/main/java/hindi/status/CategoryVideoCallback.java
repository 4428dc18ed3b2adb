/*
 * Video lifecycle callback for the category screen whose end handler only defers to the default
 * implementation.
 */
package hindi.status;

class CategoryVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
	final HindiStatus_Catagory activity;

	CategoryVideoCallback(HindiStatus_Catagory activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
