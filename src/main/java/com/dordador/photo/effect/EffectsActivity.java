/*
 * Shows a full-screen GPU-rendered preview of a shared background bitmap, with a footer strip of
 * 25 buttons that each apply one image filter to that preview. On creation it reads the bitmap
 * from StatusTextHolder and gives it to the GPUImageView and to a hidden ImageView. It then
 * renders every filter onto one 100x100 thumbnail with an offscreen GPUImage and uses each
 * bordered result as the matching button's background. Clicks go through small listener classes
 * that call applyFilter, which swaps the preview filter, builds a FilterIntensityController for it
 * and resets the intensity slider to 50. StatusTextHolder.backgroundBitmap must be set before this
 * activity starts, because onCreate reads its size straight away.
 */
package com.dordador.photo.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EffectsActivity extends Activity {

	/**
	 * The unfiltered image taken from StatusTextHolder; the preview, the hidden ImageView and
	 * every thumbnail are derived from it.
	 */
	private Bitmap sourceBitmap;
	/**
	 * Package-visible so the click listeners in this package can call requestRender on it directly
	 * after applying a filter.
	 */
	GPUImageView gpuImageView;
	/**
	 * Wraps whichever filter is current and is rebuilt on every filter switch, so intensity
	 * changes always reach the filter shown in the preview.
	 */
	FilterIntensityController intensityController;
	/**
	 * Holds the untouched source bitmap and is left invisible once onCreate finishes.
	 */
	ImageView imageView;

	/**
	 * Footer container, kept invisible until the entry animation is started in onCreate.
	 */
	private RelativeLayout footerLayout;
	/**
	 * One button per filter, bound in onCreate to ids e1 through e25 in the order listed here;
	 * each gets a filtered thumbnail background and its own click listener.
	 */
	private Button sepiaButton, hueButton, pixelationButton, grayscaleButton,
			gammaButton, posterizeButton, embossButton, highlightShadowButton,
			rgbButton, monochromeButton, whiteBalanceButton, vignetteButton,
			toneCurveButton, lookupAmatorkaButton, gaussianBlurButton,
			dilationButton, kuwaharaButton, rgbDilationButton, toonButton,
			bulgeDistortionButton, exposureButton, swirlButton,
			falseColorButton, colorBalanceButton, levelsFilterMinButton;
	/**
	 * Offscreen renderer used only to build thumbnails; it is separate from gpuImageView, so
	 * setting thumbnail filters never changes the filter on the live preview.
	 */
	private GPUImage gpuFilterHelper;
	/**
	 * Scratch slot overwritten once per filter; each button keeps its own BitmapDrawable around
	 * the bitmap that was current when that button was set.
	 */
	private Bitmap filteredThumbnail;
	/**
	 * compareButton gets a touch listener rather than a click listener, so it receives both press
	 * and release events.
	 */
	private ImageButton compareButton, doneButton;
	private TextView headerText;
	private SeekBar intensitySeekBar;
	/**
	 * Last filter installed through applyFilter, null until the first button click; its class
	 * decides whether a later click changes anything.
	 */
	private GPUImageFilter currentFilter;

	/**
	 * Loaded in onCreate and played once on the footer.
	 */
	private Animation bottomUpAnimation;

	/**
	 * Returns a new bitmap framed by a solid border, for example a 100x100 thumbnail with
	 * thickness 3 becomes 106x106 with the original drawn at (3,3).
	 */
	private Bitmap addBorder(Bitmap bmp, int thickness, int color) {
		// Each side grows by thickness twice, and the source's config is reused so the framed copy
		// keeps the same pixel format.
		Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth() + thickness * 2,
				bmp.getHeight() + thickness * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bitmap);
		// Fills the whole canvas first; the source drawn next covers the centre and leaves only a
		// frame thickness pixels wide in this colour.
		canvas.drawColor(color);

		// A null paint draws the source pixels unscaled, offset by thickness on both axes.
		canvas.drawBitmap(bmp, thickness, thickness, null);

		return bitmap;
	}

	/**
	 * Installs a filter on the preview, but only when no filter is current yet or the new one has
	 * a different class. Clicking the button for the filter already shown leaves the filter, its
	 * controller and the slider position untouched. A null argument is ignored once some filter is
	 * current.
	 */
	final void applyFilter(GPUImageFilter filter) {
		// Filters are compared by class, not by instance, because every listener builds a fresh
		// filter object on each click.
		if (currentFilter == null
				|| (filter != null && !currentFilter.getClass().equals(
						filter.getClass()))) {
			currentFilter = filter;
			// The preview gets the filter before the controller is built, so the controller wraps
			// the same instance that the view renders.
			gpuImageView.setFilter(currentFilter);
			intensityController = new FilterIntensityController(currentFilter);
			// The slider is hidden for filters the controller reports as not adjustable, and shown
			// again for ones that are.
			intensitySeekBar
					.setVisibility(intensityController.isAdjustable() ? View.VISIBLE
							: View.GONE);
			// Every new filter starts mid-range; for example, moving from sepia with the slider at
			// 80 to hue puts the slider back at 50.
			intensitySeekBar.setProgress(50);
			// Pushes the slider's value into the new controller so the filter strength and the
			// slider agree from the first frame.
			intensityController.setIntensity(intensitySeekBar.getProgress());
			// Redraws the preview with the newly installed filter.
			gpuImageView.requestRender();
		}
	}

	/**
	 * setBackground exists only from API 16 (JELLY_BEAN); each call below is guarded by a runtime
	 * SDK check, so the lint warning is suppressed.
	 */
	@SuppressLint("NewApi")
	public void loadFilterThumbnails() {
		// extractThumbnail centre-crops and scales to exactly 100x100 whatever the aspect; a
		// 1080x1920 source keeps its central 1080x1080 square, scaled down to 100x100.
		Bitmap originalThumbnail = ThumbnailUtils.extractThumbnail(
				sourceBitmap, 100, 100);

		// A new offscreen GPUImage is created on each call, bound to the application context
		// rather than to the activity.
		gpuFilterHelper = new GPUImage(
				getApplicationContext());

		// Apply sepia filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.SEPIA));

		// Every filter runs on the same originalThumbnail, never on the previous result, so the
		// effects never stack from one button to the next.
		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		// The 3-pixel white frame turns the 100x100 thumbnail into a 106x106 button background.
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		// Below JELLY_BEAN only the deprecated setBackgroundDrawable exists; from then on
		// setBackground is used. Both take the same drawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
					filteredThumbnail));
		else
			sepiaButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply hue filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.HUE));

		// The same three steps, set the filter, render the thumbnail and frame it, then set the
		// background, repeat for every button; a new filter needs a button field, an id lookup, a
		// block here and a click listener.
		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
					filteredThumbnail));
		else
			hueButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply pixelation filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.PIXELATION));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			pixelationButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			pixelationButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply grayscale filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.GRAYSCALE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			grayscaleButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			grayscaleButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply gamma filter
		gpuFilterHelper
				.setFilter(FilterFactory.createFilter(this, FilterType.GAMMA));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
					filteredThumbnail));
		else
			gammaButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply posterize filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.POSTERIZE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			posterizeButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			posterizeButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply emboss filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.EMBOSS));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			embossButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			embossButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply highlight shadow filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.HIGHLIGHT_SHADOW));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			highlightShadowButton.setBackground(new BitmapDrawable(
					getResources(), filteredThumbnail));

		// Apply RGB filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.RGB));

		// The RGB block follows the same pattern; only the line wrapping differs from the blocks
		// around it.
		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			rgbButton
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							filteredThumbnail));
		else
			rgbButton
					.setBackground(new BitmapDrawable(getResources(), filteredThumbnail));

		// Apply monochrome filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.MONOCHROME));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			monochromeButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			monochromeButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply white balance filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.WHITE_BALANCE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			whiteBalanceButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply vignette filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.VIGNETTE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			vignetteButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			vignetteButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply tone curve filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.TONE_CURVE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			toneCurveButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			toneCurveButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply lookup amatorka filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.LOOKUP_AMATORKA));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			lookupAmatorkaButton.setBackground(new BitmapDrawable(
					getResources(), filteredThumbnail));

		// Apply gaussian blur filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.GAUSSIAN_BLUR));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			gaussianBlurButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply dilation filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.DILATION));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			dilationButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			dilationButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply kuwahara filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.KUWAHARA));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			kuwaharaButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply RGB dilation filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.RGB_DILATION));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			rgbDilationButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply toon filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.TOON));

		// Toon is the nineteenth block and matches button id e19.
		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			toonButton
					.setBackgroundDrawable(new BitmapDrawable(getResources(),
							filteredThumbnail));
		else
			toonButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply bulge distortion filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.BULGE_DISTORTION));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			bulgeDistortionButton.setBackground(new BitmapDrawable(
					getResources(), filteredThumbnail));

		// Apply exposure filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.EXPOSURE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			exposureButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			exposureButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply swirl filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.SWIRL));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
					filteredThumbnail));
		else
			swirlButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply falsecolor filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.FALSE_COLOR));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			falseColorButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			falseColorButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply color balance filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.COLOR_BALANCE));

		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			colorBalanceButton.setBackground(new BitmapDrawable(getResources(),
					filteredThumbnail));

		// Apply levels min filter
		gpuFilterHelper.setFilter(FilterFactory.createFilter(this,
				FilterType.LEVELS_FILTER_MIN));

		// The last block fills the twenty-fifth button (id e25); after it the helper still holds
		// this filter, but it is not used again.
		filteredThumbnail = gpuFilterHelper.getBitmapWithFilterApplied(originalThumbnail);
		filteredThumbnail = addBorder(filteredThumbnail, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredThumbnail));
		else
			levelsFilterMinButton.setBackground(new BitmapDrawable(
					getResources(), filteredThumbnail));
	}

	/**
	 * Builds the screen in a fixed order: window flags, then layout and views, then the source
	 * bitmap and thumbnails, then listeners. Thumbnails need both the buttons and sourceBitmap, so
	 * loadFilterThumbnails must stay after both are assigned.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView; Android throws if a window feature
		// is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// no title

		// Sets the full-screen flag in both the flags and the mask argument, which turns that flag
		// on and leaves every other window flag as it was.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// set fullscreen

		setContentView(R.layout.activity_effects);

		footerLayout = (RelativeLayout) findViewById(R.id.footer);
		// Hidden until the bottom-up animation starts a few lines below.
		footerLayout.setVisibility(View.INVISIBLE);

		gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
		doneButton = (ImageButton) findViewById(R.id.done);
		intensitySeekBar = (SeekBar) findViewById(R.id.seek);// filter intensity
		// The starting value 50 matches the value applyFilter resets to, so the slider looks the
		// same before and after the first filter is chosen.
		intensitySeekBar.setProgress(50);
		headerText = (TextView) findViewById(R.id.headertext);// header text
		compareButton = (ImageButton) findViewById(R.id.compare);// compare
																	// effect
		imageView = (ImageView) findViewById(R.id.image1);
		// Ids e1 to e25 map to filters in the same order as the thumbnail blocks and the listener
		// registrations below.
		sepiaButton = (Button) findViewById(R.id.e1);
		hueButton = (Button) findViewById(R.id.e2);
		pixelationButton = (Button) findViewById(R.id.e3);
		grayscaleButton = (Button) findViewById(R.id.e4);
		gammaButton = (Button) findViewById(R.id.e5);
		posterizeButton = (Button) findViewById(R.id.e6);
		embossButton = (Button) findViewById(R.id.e7);
		highlightShadowButton = (Button) findViewById(R.id.e8);
		rgbButton = (Button) findViewById(R.id.e9);
		monochromeButton = (Button) findViewById(R.id.e10);
		whiteBalanceButton = (Button) findViewById(R.id.e11);
		vignetteButton = (Button) findViewById(R.id.e12);
		toneCurveButton = (Button) findViewById(R.id.e13);
		lookupAmatorkaButton = (Button) findViewById(R.id.e14);
		gaussianBlurButton = (Button) findViewById(R.id.e15);
		dilationButton = (Button) findViewById(R.id.e16);
		kuwaharaButton = (Button) findViewById(R.id.e17);
		rgbDilationButton = (Button) findViewById(R.id.e18);
		toonButton = (Button) findViewById(R.id.e19);
		bulgeDistortionButton = (Button) findViewById(R.id.e20);
		exposureButton = (Button) findViewById(R.id.e21);
		swirlButton = (Button) findViewById(R.id.e22);
		falseColorButton = (Button) findViewById(R.id.e23);
		colorBalanceButton = (Button) findViewById(R.id.e24);
		levelsFilterMinButton = (Button) findViewById(R.id.e25);

		// The animation resource is looked up under R.drawable and played on the footer once it is
		// made visible.
		bottomUpAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.drawable.bottom_up);// footer view
																// animation

		footerLayout.setVisibility(View.VISIBLE);
		// Runs the entry animation once when the activity is created.
		footerLayout.startAnimation(bottomUpAnimation);

		// Reads a shared static field; if it is still null the getWidth call on the next line
		// throws a NullPointerException.
		sourceBitmap = StatusTextHolder.backgroundBitmap;
		// The float cast prevents integer division; 1080x1920 gives a ratio of 0.5625, where plain
		// int division would give 0.
		gpuImageView.setRatio((float) sourceBitmap.getWidth()
				/ sourceBitmap.getHeight());
		// The preview starts unfiltered, because currentFilter is null until a button is clicked.
		gpuImageView.setImage(sourceBitmap);
		imageView.setImageBitmap(sourceBitmap);
		// A second, unfiltered copy stays hidden behind the preview.
		imageView.setVisibility(View.INVISIBLE);
		// Builds every thumbnail on the calling thread before any click listener is attached.
		loadFilterThumbnails();

		// Each listener keeps a reference to this activity and calls applyFilter with a freshly
		// created filter of its own type.
		sepiaButton.setOnClickListener(new SepiaClickListener(this));

		hueButton.setOnClickListener(new HueClickListener(this));

		pixelationButton.setOnClickListener(new PixelationClickListener(this));

		grayscaleButton.setOnClickListener(new GrayscaleClickListener(this));

		gammaButton.setOnClickListener(new GammaClickListener(this));

		posterizeButton.setOnClickListener(new PosterizeClickListener(this));

		embossButton.setOnClickListener(new EmbossClickListener(this));

		highlightShadowButton
				.setOnClickListener(new HighlightShadowClickListener(this));

		rgbButton.setOnClickListener(new RgbClickListener(this));

		monochromeButton.setOnClickListener(new MonochromeClickListener(this));

		whiteBalanceButton
				.setOnClickListener(new WhiteBalanceClickListener(this));

		vignetteButton.setOnClickListener(new VignetteClickListener(this));

		toneCurveButton.setOnClickListener(new ToneCurveClickListener(this));

		lookupAmatorkaButton
				.setOnClickListener(new LookupAmatorkaClickListener(this));

		gaussianBlurButton
				.setOnClickListener(new GaussianBlurClickListener(this));

		dilationButton.setOnClickListener(new DilationClickListener(this));

		kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));

		rgbDilationButton
				.setOnClickListener(new RgbDilationClickListener(this));

		toonButton.setOnClickListener(new ToonClickListener(this));

		bulgeDistortionButton
				.setOnClickListener(new BulgeDistortionClickListener(this));

		exposureButton.setOnClickListener(new ExposureClickListener(this));

		swirlButton.setOnClickListener(new SwirlClickListener(this));

		falseColorButton.setOnClickListener(new FalseColorClickListener(this));

		colorBalanceButton
				.setOnClickListener(new ColorBalanceClickListener(this));

		levelsFilterMinButton
				.setOnClickListener(new LevelsFilterMinClickListener(this));

		// Registered after the slider was set to 50 at start-up, so that initial setProgress
		// happens before this listener is attached.
		intensitySeekBar
				.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));

		doneButton.setOnClickListener(new DoneClickListener(this));

		// A touch listener receives both press and release, unlike the click listeners on the
		// filter buttons.
		compareButton.setOnTouchListener(new CompareTouchListener(this));
	}

	/**
	 * Adds nothing beyond the superclass call.
	 */
	@Override
	protected void onResume() {

		super.onResume();

	}
}
