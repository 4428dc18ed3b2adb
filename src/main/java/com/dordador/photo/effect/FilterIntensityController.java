package com.dordador.photo.effect;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be completed under issue 8.
public class FilterIntensityController {
    public FilterIntensityController(GPUImageFilter filter) {
    }

    public boolean isAdjustable() {
        return false;
    }

    public void setIntensity(int percent) {
    }
}
