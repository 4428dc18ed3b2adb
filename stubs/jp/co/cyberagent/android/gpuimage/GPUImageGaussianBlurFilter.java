// Stand-in for GPUImage's Gaussian blur filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private float blurSize;

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
