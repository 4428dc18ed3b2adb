// Stand-in for GPUImage's bulge distortion filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    private float radius;

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
