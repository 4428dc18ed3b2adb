/*
 * On a tap in the category grid, opens the sub-category screen with the tapped position and that
 * position's image resource id, then finishes the category activity.
 */
package hindi.status;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryGridClickListener implements android.widget.AdapterView.OnItemClickListener {

    final HindiStatus_Catagory activity;

    CategoryGridClickListener(HindiStatus_Catagory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(activity, HindiStatus_SubCatagry.class);
        intent.putExtra("gotostatus", position);
        intent.putExtra("category_status", activity.imageIds[position]);
        // If a sub-category instance already runs in the task, CLEAR_TOP closes the activities
        // above it and delivers this intent to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
