// Stand-in for GPUImage's colour balance filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
    private float[] midtones;

    public void setMidtones(float[] midtones) {
        this.midtones = midtones;
    }
}
