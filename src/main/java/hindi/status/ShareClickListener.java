/*
 * Sends the status text at one list position as plain text through a chooser titled "Share via",
 * started from the adapter's activity.
 */
package hindi.status;

import android.content.Intent;
import android.view.View;

/**
 * Offers one status text to other apps through the system's share chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final SubCategoryAdapter adapter;
    private final int position;

    ShareClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Reads the text when clicked, not when the listener was made, so it sends whatever the
        // adapter's array holds at that position at that moment.
        intent.putExtra(Intent.EXTRA_TEXT, adapter.texts[position]);
        adapter.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
