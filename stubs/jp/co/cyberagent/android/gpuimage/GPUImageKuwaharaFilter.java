// Stand-in for GPUImage's Kuwahara (oil paint) filter (GPUImage renders through OpenGL ES, which the host
// has not got).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageKuwaharaFilter extends GPUImageFilter {
}
