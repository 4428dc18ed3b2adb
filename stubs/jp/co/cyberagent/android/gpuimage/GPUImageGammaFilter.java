// Stand-in for GPUImage's gamma correction filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {
    private float gamma;

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }
}
