/*
 * Wraps one GPUImage filter and converts a 0 to 100 bar position into a value for that filter's
 * single setting. isAdjustable and setIntensity check the same fifteen filter classes, so a filter
 * reported as adjustable always has a branch in setIntensity. For any other filter, including a
 * null one, every instanceof test fails, so isAdjustable returns false and setIntensity does
 * nothing.
 */
package com.dordador.photo.effect;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Moves the one setting of an adjustable filter from the intensity bar: a percent, 0 to 100,
 * spread evenly over the range that setting has for that filter (gamma 0 to 3, hue 0 to 360
 * degrees, ...). The other filters have nothing to adjust.
 */
public class FilterIntensityController {

	/**
	 * The filter whose setting is changed. It is the same object that was passed in, so changes
	 * act on that filter directly.
	 */
	private final GPUImageFilter filter;

	public FilterIntensityController(GPUImageFilter filter) {
		this.filter = filter;
	}

	/**
	 * The instanceof checks also match subclasses of the listed classes. Keep this list and the
	 * branches in setIntensity in step.
	 */
	public boolean isAdjustable() {
		return filter instanceof GPUImageSepiaFilter || filter instanceof GPUImageHueFilter
				|| filter instanceof GPUImagePixelationFilter || filter instanceof GPUImageGammaFilter
				|| filter instanceof GPUImagePosterizeFilter || filter instanceof GPUImageEmbossFilter
				|| filter instanceof GPUImageHighlightShadowFilter || filter instanceof GPUImageRGBFilter
				|| filter instanceof GPUImageMonochromeFilter
				|| filter instanceof GPUImageWhiteBalanceFilter
				|| filter instanceof GPUImageVignetteFilter
				|| filter instanceof GPUImageGaussianBlurFilter
				|| filter instanceof GPUImageBulgeDistortionFilter
				|| filter instanceof GPUImageExposureFilter || filter instanceof GPUImageSwirlFilter;
	}

	/**
	 * The percent is not clamped, so 150 on hue gives 540 degrees. Several settings are neutral at
	 * the bar's middle: 50 gives gamma 1.5, red gain 1, temperature 5000 and exposure 0.
	 */
	public void setIntensity(int percent) {
		// The first matching branch wins. Posterize rounds its value to a whole number of levels:
		// 50 gives 25.5, which rounds to 26, and 0 gives 1.
		if (filter instanceof GPUImageSepiaFilter) {
			((GPUImageSepiaFilter) filter).setIntensity(range(percent, 0f, 1f));
		} else if (filter instanceof GPUImageHueFilter) {
			((GPUImageHueFilter) filter).setHue(range(percent, 0f, 360f));
		} else if (filter instanceof GPUImagePixelationFilter) {
			// Pixel size in pixels.
			((GPUImagePixelationFilter) filter).setPixel(range(percent, 1f, 50f));
		} else if (filter instanceof GPUImageGammaFilter) {
			((GPUImageGammaFilter) filter).setGamma(range(percent, 0f, 3f));
		} else if (filter instanceof GPUImagePosterizeFilter) {
			((GPUImagePosterizeFilter) filter).setColorLevels(Math.round(range(percent, 1f, 50f)));
		} else if (filter instanceof GPUImageEmbossFilter) {
			((GPUImageEmbossFilter) filter).setIntensity(range(percent, 0f, 4f));
		} else if (filter instanceof GPUImageHighlightShadowFilter) {
			((GPUImageHighlightShadowFilter) filter).setShadows(range(percent, 0f, 1f));
		} else if (filter instanceof GPUImageRGBFilter) {
			// Red gain; 1 leaves the picture as it is.
			((GPUImageRGBFilter) filter).setRed(range(percent, 0f, 2f));
		} else if (filter instanceof GPUImageMonochromeFilter) {
			((GPUImageMonochromeFilter) filter).setIntensity(range(percent, 0f, 1f));
		} else if (filter instanceof GPUImageWhiteBalanceFilter) {
			// Colour temperature in kelvin; 5000 leaves the picture as it is.
			((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percent, 2000f, 8000f));
		} else if (filter instanceof GPUImageVignetteFilter) {
			((GPUImageVignetteFilter) filter).setVignetteStart(range(percent, 0f, 1f));
		} else if (filter instanceof GPUImageGaussianBlurFilter) {
			((GPUImageGaussianBlurFilter) filter).setBlurSize(range(percent, 0f, 2f));
		} else if (filter instanceof GPUImageBulgeDistortionFilter) {
			((GPUImageBulgeDistortionFilter) filter).setRadius(range(percent, 0f, 1f));
		} else if (filter instanceof GPUImageExposureFilter) {
			// Exposure in stops; 0 leaves the picture as it is.
			((GPUImageExposureFilter) filter).setExposure(range(percent, -10f, 10f));
		} else if (filter instanceof GPUImageSwirlFilter) {
			// Twist angle in radians.
			((GPUImageSwirlFilter) filter).setAngle(range(percent, 0f, 2f));
		}
	}

	/**
	 * Linear interpolation: range(25, 2000, 8000) = 2000 + 6000 * 25 / 100 = 3500. Dividing by the
	 * float 100f keeps the fraction, so the result is not truncated.
	 */
	private static float range(int percent, float start, float end) {
		return start + (end - start) * percent / 100f;
	}
}
