// Stand-in for GPUImage's swirl filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {
    private float angle;

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
