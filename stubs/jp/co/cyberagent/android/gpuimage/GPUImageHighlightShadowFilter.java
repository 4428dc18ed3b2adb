// Stand-in for GPUImage's highlight and shadow adjustment filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private float shadows;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }
}
