// Stand-in for GPUImage's grayscale filter (GPUImage renders through OpenGL ES, which the host
// has not got).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
