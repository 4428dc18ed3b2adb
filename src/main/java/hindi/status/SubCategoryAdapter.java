package hindi.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dp.and.status.dpandstatus.free.app.R;

/**
 * List of status texts with copy and share buttons on each row.
 */
public class SubCategoryAdapter extends BaseAdapter {
	Context context;
	String[] texts;

	final HindiStatus_SubCatagry activity;

	// Constructor
	public SubCategoryAdapter(HindiStatus_SubCatagry activity,
			Context context, String[] texts) {
		this.activity = activity;
		this.context = context;
		this.texts = texts;
	}

	@Override
	public int getCount() {
		return texts.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects; listeners read texts by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each call inflates a new row without recycling the passed view.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = activity.getLayoutInflater().inflate(R.layout.adepter_listview,
				parent, false);

		// Linking the elements from layout
		activity.statusTextView = (TextView) convertView.findViewById(R.id.txt_status);

		// Setting string retrieved from array into listview
		activity.statusTextView.setText(texts[position]);

		// Set and Linking copy image with click listener
		activity.copyButton = (ImageView) convertView.findViewById(R.id.img_copy123);

		// Each listener captures its own position, so clicks act on the right text despite the
		// shared fields.
		activity.copyButton.setOnClickListener(new StatusCopyListener(this, position));

		// Set and Linking share image with click listener
		activity.shareButton = (ImageView) convertView.findViewById(R.id.img_share456);
		// Share uses the same captured position as copy.
		activity.shareButton.setOnClickListener(new ShareClickListener(this,	position));

		// Returning the inflated row view
		return convertView;
	}
}
