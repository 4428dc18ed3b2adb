/*
 * Copy button handler for one status row: copies that row's text from the adapter to the system
 * clipboard and shows a short confirmation toast.
 */
package hindi.status;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class StatusCopyListener implements android.view.View.OnClickListener {

    final SubCategoryAdapter adapter;
    private final int position;

    StatusCopyListener(SubCategoryAdapter adapter, int position) {
		this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    	// Empty strings are skipped, so nothing is copied and no toast appears.
    	if(adapter.texts[position].length()!=0){
        // Uses the older android.text.ClipboardManager, whose setText stores plain text.
        android.text.ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(adapter.texts[position]);
        Toast.makeText(adapter.activity.getApplicationContext(), "Copy Successfully", Toast.LENGTH_SHORT).show();
    	}
    }
}
