// Stand-in for GPUImage's filter base class (GPUImage renders through OpenGL ES, which the host
// has not got). A filter only keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
