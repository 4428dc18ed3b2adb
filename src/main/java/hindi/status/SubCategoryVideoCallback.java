/*
 * Video lifecycle callback for the sub-category screen whose end handler only defers to the
 * default implementation.
 */
package hindi.status;

class SubCategoryVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
	final HindiStatus_SubCatagry activity;
	SubCategoryVideoCallback(HindiStatus_SubCatagry activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
