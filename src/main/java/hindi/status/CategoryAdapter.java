/*
 * Supplies category images to an AdapterView: each position shows the drawable resource at that
 * index of imageIds, in a row inflated through the activity's layout inflater.
 */
package hindi.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dp.and.status.dpandstatus.free.app.R;

public class CategoryAdapter extends BaseAdapter {
	Context context;
	int[] imageIds;
	final HindiStatus_Catagory activity;

	// Constructor
	public CategoryAdapter(HindiStatus_Catagory activity, Context context, int[] imageIds) {
		this.activity = activity;
		this.context = context;
		this.imageIds = imageIds;
	}

	@Override
	public int getCount() {

		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {

		// Returns null, so no item object comes from the adapter; the click listeners read the
		// activity's own imageIds by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		// A fresh row is inflated on every call and the passed convertView is discarded, so
		// recycled views are never reused; this is what the ViewHolder lint suppression above
		// covers.
		convertView = activity.getLayoutInflater().inflate(R.layout.category_image_name_adepter, parent, false);
		ImageView image = (ImageView) convertView.findViewById(R.id.img_adp_cat_name);
		image.setImageResource(imageIds[position]);
		return convertView;
	}

}
