package com.dordador.photo.effect;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

// SKELETON: to be completed under issue 8.
public class FilterFactory {
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        return new GPUImageFilter();
    }
}
