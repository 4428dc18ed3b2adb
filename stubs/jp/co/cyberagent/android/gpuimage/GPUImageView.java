// Stand-in for GPUImage's on-screen view (no OpenGL ES here): an ImageView that shows the picture
// as the renderer hands it back, keeping the filter and the width-to-height ratio it is given.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private final GPUImage gpuImage;
    private float ratio;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gpuImage = new GPUImage(context);
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    /**
     * Unlike GPUImageView, the ratio never changes this view's measured size.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        requestRender();
    }

    public GPUImageFilter getFilter() {
        return gpuImage.getFilter();
    }

    public void requestRender() {
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }
}
