// Stand-in for GPUImage's false colour filter (GPUImage renders through OpenGL ES, which the host
// has not got).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFalseColorFilter extends GPUImageFilter {
}
