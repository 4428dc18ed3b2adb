/*
 * When a status row is tapped, reads its text from the row's view, stores it in the activity and
 * the static StatusTextHolder, then sets RESULT_OK for the caller and finishes.
 */
package hindi.status;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

class SubCategoryItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final HindiStatus_SubCatagry activity;

	SubCategoryItemClickListener(HindiStatus_SubCatagry activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// Linking the elements from layout
		activity.statusTextView = (TextView) view.findViewById(R.id.txt_status);
		// The text comes from the tapped row's TextView rather than from the adapter's array.
		activity.statusText = activity.statusTextView.getText().toString();

		// A static field, so the chosen text stays readable from other classes after this activity
		// ends.
		StatusTextHolder.statusText=activity.statusText;

		// Setting the result for the calling activity
		Intent intent = new Intent();
		activity.resultIntent.putExtra("text_2", activity.texts);
		activity.setResult(Activity.RESULT_OK, intent);
		// finishing this activity
		activity.finish();
	}
}
