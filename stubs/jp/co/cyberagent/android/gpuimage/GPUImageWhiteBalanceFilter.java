// Stand-in for GPUImage's white balance filter (GPUImage renders through OpenGL ES, which the host
// has not got). It keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    private float temperature;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
