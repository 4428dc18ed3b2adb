package hindi.status;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Same as the item listener but sends no category name and makes no selection callback.
 */
class CategoryGridClickListener implements android.widget.AdapterView.OnItemClickListener {

    final HindiStatus_Catagory activity;

    CategoryGridClickListener(HindiStatus_Catagory HindiStatus_Catagory) {
        activity = HindiStatus_Catagory;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent1 = new Intent(activity, HindiStatus_SubCatagry.class);
        intent1.putExtra("gotostatus", i);
        // The position must be a valid index into imageIds.
        intent1.putExtra("category_status", activity.imageIds[i]);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent1);
        activity.finish();
    }
}
