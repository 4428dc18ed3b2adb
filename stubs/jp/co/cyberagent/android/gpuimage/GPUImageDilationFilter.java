// Stand-in for GPUImage's dilation filter (GPUImage renders through OpenGL ES, which the host
// has not got).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {
}
