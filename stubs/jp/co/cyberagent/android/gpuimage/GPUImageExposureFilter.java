// Stand-in for GPUImage's exposure filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
    private float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
}
