/*
 * Turns a FilterType into a newly constructed GPUImage filter, so each tap on an effect gets its
 * own filter object and a setting changed on one never carries into the next. Most types map
 * straight to a library constructor; tone curve, Amatorka lookup, colour balance and levels are
 * set up before they are returned.
 */
package com.dordador.photo.effect;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import dp.and.status.dpandstatus.free.app.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Builds a new GPUImage filter for each effect. Filters with settings start from the library's
 * defaults; the few that would show no change at their defaults get their own values here.
 */
public class FilterFactory {

	/**
	 * The context is read only for the Amatorka lookup image. A null type makes the enum switch
	 * throw NullPointerException, and a constant with no case here reaches the default and throws
	 * IllegalArgumentException naming it.
	 */
	public static GPUImageFilter createFilter(Context context, FilterType type) {
		switch (type) {
		case SEPIA:
			return new GPUImageSepiaFilter();
		case HUE:
			return new GPUImageHueFilter();
		case PIXELATION:
			return new GPUImagePixelationFilter();
		case GRAYSCALE:
			return new GPUImageGrayscaleFilter();
		case GAMMA:
			return new GPUImageGammaFilter();
		case POSTERIZE:
			return new GPUImagePosterizeFilter();
		case EMBOSS:
			return new GPUImageEmbossFilter();
		case HIGHLIGHT_SHADOW:
			return new GPUImageHighlightShadowFilter();
		case RGB:
			return new GPUImageRGBFilter();
		case MONOCHROME:
			return new GPUImageMonochromeFilter();
		case WHITE_BALANCE:
			return new GPUImageWhiteBalanceFilter();
		case VIGNETTE:
			return new GPUImageVignetteFilter();
		case TONE_CURVE:
			// An S-curve: darker shadows, brighter highlights.
			GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
			// Points are input-to-output pairs on the 0 to 1 scale: input 0.25 comes out at 0.15
			// and 0.75 at 0.85, while the ends 0 and 1 stay fixed, so pure black and white are
			// unchanged.
			toneCurve.setRgbCompositeControlPoints(new PointF[] { new PointF(0f, 0f),
					new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f) });
			return toneCurve;
		case LOOKUP_AMATORKA:
			GPUImageLookupFilter lookup = new GPUImageLookupFilter();
			// The lookup image is decoded again on each call, so every tap produces a new bitmap
			// that the lookup filter uses as its colour table.
			lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(),
					R.drawable.lookup_amatorka));
			return lookup;
		case GAUSSIAN_BLUR:
			return new GPUImageGaussianBlurFilter();
		case DILATION:
			return new GPUImageDilationFilter();
		case KUWAHARA:
			return new GPUImageKuwaharaFilter();
		case RGB_DILATION:
			return new GPUImageRGBDilationFilter();
		case TOON:
			return new GPUImageToonFilter();
		case BULGE_DISTORTION:
			return new GPUImageBulgeDistortionFilter();
		case EXPOSURE:
			return new GPUImageExposureFilter();
		case SWIRL:
			return new GPUImageSwirlFilter();
		case FALSE_COLOR:
			return new GPUImageFalseColorFilter();
		case COLOR_BALANCE:
			// Warm midtones: more red, less blue.
			GPUImageColorBalanceFilter colorBalance = new GPUImageColorBalanceFilter();
			// The array is red, green, blue: midtone red shifts by +0.3, green is left at 0 and
			// blue shifts by -0.3.
			colorBalance.setMidtones(new float[] { 0.3f, 0f, -0.3f });
			return colorBalance;
		case LEVELS_FILTER_MIN:
			// Raises the black point and lowers the white point, for more contrast.
			GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
			// Arguments are black point 0.1, middle 1.0 and white point 0.9 for all channels.
			// Input 0.1 or below maps to 0 and 0.9 or above to 1, while 0.5 stays at 0.5 because
			// (0.5 - 0.1) / 0.8 = 0.5 with a middle of 1.0.
			levels.setMin(0.1f, 1.0f, 0.9f);
			return levels;
		default:
			// Reached only by a FilterType constant that has no case above.
			throw new IllegalArgumentException(type.name());
		}
	}
}
