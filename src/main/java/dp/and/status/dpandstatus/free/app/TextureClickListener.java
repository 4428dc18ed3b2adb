package dp.and.status.dpandstatus.free.app;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the texture id found at the tapped view's index.
 */
class TextureClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final TextureSelectionListener callback;

    TextureClickListener(TextureSelectionListener textureSelectionListener, ImageView imageView)
    {
        callback = textureSelectionListener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v)
    {
        // Relies on populate having run first, because textureIds is null before then.
        callback.onTextureSelected(TextureGallery.textureIds[ imageView.getId()]);
    }
}
