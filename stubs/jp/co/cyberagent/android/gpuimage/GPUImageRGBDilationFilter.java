// Stand-in for GPUImage's RGB dilation filter (GPUImage renders through OpenGL ES, which the host
// has not got).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBDilationFilter extends GPUImageFilter {
}
