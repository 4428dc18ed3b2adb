/*
 * Listens for an ad closing on the category screen and then asks the activity to show its next ad.
 */
package hindi.status;

import com.google.android.gms.ads.AdListener;

class CategoryAdListener extends AdListener {

    final HindiStatus_Catagory activity;

    CategoryAdListener(HindiStatus_Catagory activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.showNextAd();
    }
}
