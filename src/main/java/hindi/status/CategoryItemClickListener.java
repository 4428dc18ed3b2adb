/*
 * On a tap, opens the sub-category screen with the position, the category name and that position's
 * image id, finishes the category activity, and then notifies it through onCategorySelected.
 */
package hindi.status;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener{

    final HindiStatus_Catagory activity;

    CategoryItemClickListener(HindiStatus_Catagory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(activity, HindiStatus_SubCatagry.class);
        intent.putExtra("gotostatus", position);
        intent.putExtra("text_1", activity.categoryName);
        intent.putExtra("category_status", activity.imageIds[position]);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        // Called after finish(), which only schedules teardown, so the callback still runs on the
        // live activity object.
        activity.onCategorySelected();
    }
}
