/*
 * Loads the status texts of one category from a bundled SQLite database into an array and shows
 * them in a list. Both the list's adapter and its item click listener get this activity. While ads
 * are shown, it also fills a native ad slot. The category number comes from the "gotostatus" extra
 * and is 0 when the extra is absent. The query, the copying and the closing all run inside
 * onCreate, before the list is built.
 */
package hindi.status;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

/**
 * Lists the statuses of the category at position "gotostatus", read from the shipped SQLite file;
 * each row can be copied or shared, and a tapped row is handed to the editor.
 */
public class HindiStatus_SubCatagry extends Activity {
    /**
     * Filled once in onCreate, one entry per row the query returned, in cursor order; the adapter
     * and the listeners made from it read entries by position.
     */
    String[] texts;
    TextView statusTextView;
    ImageView copyButton, shareButton;
    String statusText;
    Intent resultIntent = new Intent();
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_status_subcatagry);
        DatabaseHelper helper = new DatabaseHelper(this, "hindi_status.db");
        // The int extra goes in as a string argument, so for example category 3 is bound as "3".
        Cursor cursor = helper.getDatabase().rawQuery("SELECT text FROM status WHERE category = ?",
                new String[] {String.valueOf(getIntent().getIntExtra("gotostatus", 0))});
        // Sized from the row count before any row is read, so the loop below fills every slot; a
        // category with no rows gives a zero-length array and an empty list.
        texts = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            texts[i] = cursor.getString(0);
        }
        // The cursor and the helper are closed once the texts are copied out, so the list depends
        // only on the array.
        cursor.close();
        helper.close();
        ListView list = (ListView) findViewById(R.id.list_status);
        list.setAdapter(new SubCategoryAdapter(this, this, texts));
        list.setOnItemClickListener(new SubCategoryItemClickListener(this));
        if (StatusTextHolder.shouldShowAds(this)) {
            new AdLoader.Builder(this, getString(R.string.native_ad_id))
                    .forUnifiedNativeAd(new SubCategoryNativeAdListener(this))
                    .withAdListener(new SubCategoryAdErrorListener(this)).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Sets the headline text before giving the ad to its view, then registers video callbacks on
     * the ad's controller.
     */
    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new SubCategoryVideoCallback(this));
    }
}
