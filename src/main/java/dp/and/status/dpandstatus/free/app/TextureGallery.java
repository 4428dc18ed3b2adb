/*
 * Builds a picker of texture thumbnails inside a LinearLayout. populate clears the layout, copies
 * the two arrays from TextureIds into the static fields, and adds one square ImageView per entry.
 * Each view shows thumbnail i, has view id i, and on click reports textureIds[i] to the given
 * listener. Clicks read the static arrays, so populate has to run before any click.
 */
package dp.and.status.dpandstatus.free.app;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureGallery
{
    public static ArrayList galleryItems = new ArrayList();


    public static int[] textureIds = null;
    public static int[] thumbnailIds = null;

    public static void populate(Context c, LinearLayout linearLayout, TextureSelectionListener textureSelectionListener, int textureType)
    {
        // getDimension returns pixels as a float, and the cast drops the fraction: 72.6 becomes
        // 72.
        int sideSize = (int) c.getResources().getDimension(R.dimen.textureSize);
        // Old views are removed first, so calling populate again does not add a second set of
        // thumbnails.
        if(linearLayout!=null)
            linearLayout.removeAllViewsInLayout();
        int i = 0;

        textureIds = TextureIds.textureIds;
        thumbnailIds = TextureIds.thumbnailIds;

        // The loop count comes from textureIds, and thumbnailIds is read with the same index, so
        // thumbnailIds needs at least as many entries.
        while (i < textureIds.length)
        {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sideSize,sideSize);
            // Each view also gets a 5 pixel margin on every side.
            layoutParams.setMargins(5,5,5,5);
            ImageView imageView = new ImageView(c);
            imageView.setLayoutParams(layoutParams);
            // Shows the thumbnail but reports the texture id at the same index.
            imageView.setImageResource(thumbnailIds[i]);
            // The view id is the index used to look up the selected texture
            imageView.setId(i);
            imageView.setOnClickListener(new TextureClickListener(textureSelectionListener,imageView));
            linearLayout.addView(imageView);i++;
            
        }
    }

}
