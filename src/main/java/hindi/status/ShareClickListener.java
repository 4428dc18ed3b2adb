package hindi.status;

import android.view.View;

// SKELETON: to be completed under issue 5.
class ShareClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    private final int position;

    ShareClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
