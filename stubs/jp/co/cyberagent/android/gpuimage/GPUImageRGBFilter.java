// Stand-in for GPUImage's per-channel colour adjustment filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBFilter extends GPUImageFilter {
    private float red;

    public void setRed(float red) {
        this.red = red;
    }
}
