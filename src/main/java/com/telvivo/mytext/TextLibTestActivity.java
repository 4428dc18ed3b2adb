/*
 * Editor screen that layers text and sticker fragments over a background image in galleryView,
 * alongside a color overlay, a texture strip and an overlay alpha seek bar. The background bitmap
 * is shared through StatusTextHolder.backgroundBitmap: a texture pick replaces it, the effects
 * screen (request 666) has it shown again, and the gallery pick (555) copies the image and opens
 * CropActivity, whose croppedResult replaces it on request 5. myClickHandler dispatches the
 * toolbar buttons, onActivityResult routes results by request code, and a return from the status
 * picker (888) reopens the text fragment. The two managers save text and sticker state into the
 * instance-state bundle and restore it from there.
 */
package com.telvivo.mytext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.telvivo.common_library.ScalableImageView;
import com.telvivo.creationlibrary.LargeImageActivity;
import com.telvivo.linecolorpicker.LineColorPicker;
import com.telvivo.linecolorpicker.LineColors;
import com.telvivo.sticker.StatusTextHolder;
import com.telvivo.sticker.StickerManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dordador.photo.effect.EffectsActivity;

import dp.and.status.dpandstatus.free.app.R;
import dp.and.status.dpandstatus.free.app.TextureGallery;
import dp.and.status.dpandstatus.free.app.TextureSelectionListener;

import hindi.status.HindiStatus_Catagory;

@SuppressLint("NewApi")
public class TextLibTestActivity extends android.support.v4.app.FragmentActivity implements TextureSelectionListener {

	private final String TAG = TextLibTestActivity.class.getSimpleName();
	ScalableImageView galleryView;
	ImageView colorOverlay;
	FrameLayout textContainer;
	private TextLibManager textManager;
	private StickerManager stickerManager;
	/**
	 * context and activity both refer to this activity; field initializers run in the constructor,
	 * so both are set before onCreate.
	 */
	private Context context = TextLibTestActivity.this;
	private android.support.v4.app.FragmentActivity activity = TextLibTestActivity.this;
	private AdView bannerAd;
	/**
	 * Color painted into the overlay bitmap; onCreate sets it to opaque black, 0xFF000000.
	 */
	int backgroundColor;
	private HorizontalScrollView textureScroll;
	private RelativeLayout colorLayout;
	private SeekBar alphaSeekBar;
	private Uri imageUri;
	/**
	 * Static flag set false when text is added from the toolbar and true after a return from the
	 * status picker, each time before the text fragment is shown.
	 */
	public static Boolean returnedFromStatus=false;

	private int fragmentContainerId = R.id.text_fragment_container;
	private InterstitialAd interstitialAd;

	
	/**
	 * Falls back to the URI path when the resolver gives no cursor, no row or no DATA column.
	 */
	private String getPathFromUri(final Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();

		} else {
			String path = uri.getPath();
			int column = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			// moveToFirst must succeed before getString, and a negative index means the result has
			// no DATA column.
			if (column >= 0 && cursor.moveToFirst()) {
				path = cursor.getString(column);
			}
			cursor.close();
			return path;
		}

	}

	// Saves the picked image to external storage and opens it for cropping
	private void cropAndOpen(int resultCode, Intent data) {

		// The copy goes to StatusTextHolder.cropImageName under external storage, so each pick
		// overwrites the previous copy while that name is unchanged.
		imageUri = data.getData();
		String imgPath = getPathFromUri(imageUri);

		String imagePath = Environment.getExternalStorageDirectory()
				+ "/" + StatusTextHolder.cropImageName;

		try {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screen_width = metrics.widthPixels;

			BitmapUtils.saveAsPng(imgPath, imagePath,
					screen_width);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Nothing was written, so there is nothing to crop.
			return;
		}

		// CropActivity decodes the file path given in the "uri" extra, and its result comes back
		// as request code 5.
		Intent cropIntent = new Intent(this, CropActivity.class);

		cropIntent.putExtra("uri", imagePath);
		startActivityForResult(cropIntent, 5);
		showInterstitial();

	}

	/**
	 * Shows the ad if one has loaded; otherwise starts a load so a later call can show it.
	 */
	private void showInterstitial() {
	    if (interstitialAd != null && interstitialAd.isLoaded()) {
	    	interstitialAd.show();
	    } else {
	      loadInterstitial();
	    }
	  }
	/**
	 * Requires interstitialAd to exist, as onCreate sets it up first; no new load starts while an
	 * ad is already loaded.
	 */
	final void loadInterstitial() {
	    if (!interstitialAd.isLoaded()) {
	      AdRequest adRequest =
	          new AdRequest.Builder()
	              .tagForChildDirectedTreatment(true)
	              .build();
	      interstitialAd.loadAd(adRequest);
	    }
	  }
	 /**
	  * Scales to exactly newWidth x newHeight, ignoring the aspect ratio. The source bitmap is
	  * recycled and must not be used afterwards, unless the size is unchanged and it is returned
	  * itself.
	  */
	 public Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) { 

	  //get the original width and height 
	  int width = bitmapToScale.getWidth(); 
	  // For 400x200 scaled to 200x300 the factors are 200/400 = 0.5 and 300/200 = 1.5; the float
	  // casts keep 200/400 from truncating to 0.
	  int height = bitmapToScale.getHeight(); 
	  // create a matrix for the manipulation 
	  Matrix matrix = new Matrix(); 
	  // resize the bit map 
	  matrix.postScale((float)newWidth / width, (float)newHeight / height);  

	  // create the resized bitmap and recycle the source
	  Bitmap resizedBitmap  = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, matrix, false);
	  // createBitmap can return its source when nothing changes, and recycling that would hand the
	  // caller a recycled result.
	  if (resizedBitmap != bitmapToScale) {
	    bitmapToScale.recycle();
	  }
	  return resizedBitmap; 
	 }
	/**
	 * Starts LargeImageActivity only for a non-null path, passing the folder from the directory
	 * string and turning off that screen's ads; the interstitial is shown from here instead.
	 */
	void openLargeImage(String path) {
		Intent intentLarge = new Intent(TextLibTestActivity.this,
				LargeImageActivity.class);

		if (path != null) {

			intentLarge.putExtra("iimage", path);
			intentLarge.putExtra("folder",
					getString(R.string.directory));
			intentLarge.putExtra("should_show_ads", false);
			intentLarge.putExtra("show_inter_ad", false);
			startActivity(intentLarge);
			showInterstitial();
		}

	}

	  @Override
	  public void onTextureSelected(int texture) {
	    // texture is a drawable resource id from the texture gallery, and the decoded bitmap
	    // becomes the shared background.
	    StatusTextHolder.backgroundBitmap = BitmapFactory.decodeResource(this.context.getResources(), texture);
	    this.galleryView.setImageBitmap(StatusTextHolder.backgroundBitmap);
	    // Posted so ResizeLayoutRunnable runs later on the UI thread, after this callback returns
	    // and the new bitmap has been set.
	    this.galleryView.post(new ResizeLayoutRunnable(TextLibTestActivity.this));
	  }

	public void myClickHandler(android.view.View v) {

		// Except for the background and overlay toggles, every case that acts first hides both the
		// color panel and the texture strip.
		switch (v.getId()) {
		case R.id.text_lib_test_add_text:
			returnedFromStatus=false;
			this.colorLayout.setVisibility(View.GONE);
			this.textureScroll.setVisibility(View.GONE);
			this.textManager.showTextLibFragment(this.activity,
                    this.textContainer, this.fragmentContainerId);
			break;

		case R.id.text_Status:
			colorLayout.setVisibility(View.GONE);
			textureScroll.setVisibility(View.GONE);
			Intent statusIntent = new Intent(TextLibTestActivity.this,
					HindiStatus_Catagory.class);
			// Request 888; when it returns, onActivityResult reopens the text fragment.
			startActivityForResult(statusIntent, 888);
			
			showInterstitial();
			break;
		case R.id.text_lib_add_sticker:
			colorLayout.setVisibility(View.GONE);
			textureScroll.setVisibility(View.GONE);
			stickerManager.showStickerFragment(activity, textContainer,
					R.id.sticker_fragment_container);
			break;
		case R.id.btnfilter:
			colorLayout.setVisibility(View.GONE);
			textureScroll.setVisibility(View.GONE);

			Intent effectsIntent = new Intent(TextLibTestActivity.this,
					EffectsActivity.class);
			// Request 666; on return, StatusTextHolder.backgroundBitmap is shown again.
			startActivityForResult(effectsIntent, 666);
			showInterstitial();
			break;
		case R.id.btngallery:
			colorLayout.setVisibility(View.GONE);
			textureScroll.setVisibility(View.GONE);
			// Without mounted external storage the button does nothing, since the picked image is
			// later copied there before cropping.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_PICK);
				startActivityForResult(
						Intent.createChooser(intent, "Select Image From"), 555);
			}

			break;

		case R.id.btnbackground:
			// Toggles the texture strip, and opening it closes the color panel so only one is
			// shown at a time.
			if (textureScroll.getVisibility() == View.VISIBLE) {
				textureScroll.setVisibility(View.GONE);
			} else {

				textureScroll.setVisibility(View.VISIBLE);
				colorLayout.setVisibility(View.GONE);
			}

			break;
		case R.id.btncoloroverlays:
			// The overlay stays visible once turned on; only the color panel is toggled, and
			// opening it closes the texture strip.
			colorOverlay.setVisibility(View.VISIBLE);
			if (colorLayout.getVisibility() == View.VISIBLE) {
				colorLayout.setVisibility(View.GONE);
			} else {

				colorLayout.setVisibility(View.VISIBLE);
				textureScroll.setVisibility(View.GONE);
			}

			break;
		case R.id.btnSave:
			colorLayout.setVisibility(View.GONE);
			textureScroll.setVisibility(View.GONE);
			// Selection is cleared first, before the main frame is drawn into its cache.
			TextLibManager.clearSelection(textContainer);
			FrameLayout mainframe = (FrameLayout) findViewById(R.id.FrameLayoutmain);
			mainframe.setDrawingCacheEnabled(true);
			// The result of copyBitmap is stored before the cache is disabled, because disabling
			// the drawing cache frees the cached bitmap.
			StatusTextHolder.savedBitmap = StatusTextHolder.copyBitmap(
					mainframe.getDrawingCache(), 0);
			mainframe.setDrawingCacheEnabled(false);
			// SaveBitmapTask starts with StatusTextHolder.savedBitmap already set.
			new SaveBitmapTask(TextLibTestActivity.this).execute();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are routed by request code alone and resultCode is not checked, so a cancelled
		// effects or crop screen still redisplays the current background.
		if (666 == requestCode) {
			galleryView.setImageBitmap(StatusTextHolder.backgroundBitmap);

		} else if (555 == requestCode) {
			// A cancelled picker returns null data, and then nothing is cropped.
			if (data != null) {
				cropAndOpen(resultCode, data);
			}
		} else if (5 == requestCode) {

			// A null croppedResult keeps the previous background; either way the current
			// background is shown again if there is one.
			if (CropActivity.croppedResult != null) {

				StatusTextHolder.backgroundBitmap = CropActivity.croppedResult;

			}

			if (StatusTextHolder.backgroundBitmap != null) {
				galleryView.setImageBitmap(StatusTextHolder.backgroundBitmap);
			}

		}
		else if (888 == requestCode)
		{
			Log.d("Texts",""+StatusTextHolder.statusText);

			
			// The status text arrives through StatusTextHolder.statusText rather than the intent,
			// and the flag is set before the fragment is shown.
			returnedFromStatus=true;
			textManager.showTextLibFragment(activity, textContainer, fragmentContainerId);
		}

	}
	   
	@Override
	public void onBackPressed() {

		// Each press closes one layer, in this order: color panel, texture strip, text fragment,
		// sticker fragment; the activity finishes only when none of them is open.
		if (colorLayout.getVisibility() == View.VISIBLE) {
			colorLayout.setVisibility(View.GONE);
		} else if (textureScroll.getVisibility() == View.VISIBLE) {
			textureScroll.setVisibility(View.GONE);
		} else {
			if (textManager.hideTextLibFragment(activity))
        return;

      if (stickerManager.hideStickerFragment())
        return;
			finish();
		
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title must be removed before setContentView, which comes after super.onCreate here.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_text_lib_test);
		/* setting interstitial ads */

		interstitialAd = new InterstitialAd(this);
		// The ad unit and listener are set before loadInterstitial, which dereferences
		// interstitialAd.
		interstitialAd.setAdUnitId(getString(R.string.interstital_ad_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();

		this.backgroundColor = Color.parseColor("#000000");
		this.galleryView = (ScalableImageView) findViewById(R.id.gallviewas);
		this.colorOverlay = (ImageView) findViewById(R.id.imgcolor);
		StatusTextHolder.backgroundBitmap = BitmapFactory.decodeResource(this.context.getResources(),
				R.drawable.dpstatusback17);
		this.galleryView.setImageBitmap(StatusTextHolder.backgroundBitmap);

		this.textContainer = (FrameLayout) findViewById(R.id.text_view_container);
		// Each bringToFront moves that view above its siblings, so the order of these calls sets
		// the stacking.
		textContainer.bringToFront();
		findViewById(this.fragmentContainerId).bringToFront();
		this.textManager = new TextLibManager();

		findViewById(R.id.sticker_fragment_container).bringToFront();
		stickerManager = new StickerManager();
		/* Banner Ad Code */

		if (!StatusTextHolder.shouldShowAds(this)) {
			bannerAd = (AdView) findViewById(R.id.bannerid);
		    // With ads off, the banner view stays in the layout but gets zero height.
		    bannerAd.getLayoutParams().height = 0;
		} else {
			bannerAd = (AdView) findViewById(R.id.bannerid);
			bannerAd.bringToFront();
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		
		}

		// Only on recreation: the fragments are reopened before the saved text and sticker data is
		// restored into the container.
		if (savedInstanceState != null) {
			textManager.reopenTextLibFragment(this, this.textContainer,
					this.fragmentContainerId);
			this.textManager.restoreTextData(this, savedInstanceState,
                    this.textContainer, this.fragmentContainerId);
			this.stickerManager.reopenStickerFragment(this, this.textContainer);
			this.stickerManager.restoreStickerData(this, savedInstanceState, this.textContainer);
		}
		LineColorPicker colorPicker = (LineColorPicker) findViewById(R.id.line_color_picker);
		colorPicker.setColors(LineColors.shadeColors);
		colorPicker.setSelectedColor(Color.WHITE);
		colorPicker.setOnColorChangedListener(new ColorPickerListener(this));

		alphaSeekBar = (SeekBar) findViewById(R.id.seekcoloralpha);
		alphaSeekBar.setMax(255);
		// Starts at 100 out of 255, matching the overlay alpha set below.
		alphaSeekBar.setProgress(100);
		alphaSeekBar.setOnSeekBarChangeListener(new ImageAlphaListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.linear_texure);
		int imageWidth = 55;
		TextureGallery.populate(this, layout, this, imageWidth);

		this.textureScroll = (HorizontalScrollView) findViewById(R.id.hsc_texurelayout);
		this.colorLayout = (RelativeLayout) findViewById(R.id.Relbgcolor);
		if (colorOverlay != null) {
			/* color alpha */
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				// Up to Jelly Bean the older setAlpha(int) is used, and above it setImageAlpha;
				// both take 0 to 255, so 100 is about 39% opacity.
				colorOverlay.setAlpha(100);
			} else {
				colorOverlay.setImageAlpha(100);
			}
		}
		galleryView.setOnImageViewSizeChanged(new ImageViewCallback(this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.bannerAd != null) {
			this.bannerAd.removeAllViews();
			this.bannerAd.destroy();
		}
	}

	@Override
	public void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Text and sticker data are written into the bundle before super saves the rest; onCreate
		// reads them back from the same bundle.
		this.textManager.saveTextData(savedInstanceState, this.textContainer);
		this.stickerManager.saveStickerData(savedInstanceState, this.textContainer);
		super.onSaveInstanceState(savedInstanceState);
	}

	// Sizes the text container and color overlay to the gallery view
	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, so each time the text container and overlay are resized to
		// the gallery view and a fresh overlay bitmap is made.
		if (this.textContainer != null && this.colorOverlay != null) {
			this.textContainer.getLayoutParams().height = galleryView
					.getHeight();
			this.textContainer.getLayoutParams().width = galleryView.getWidth();
			this.colorOverlay.getLayoutParams().height = galleryView
					.getHeight();
			this.colorOverlay.getLayoutParams().width = galleryView.getWidth();
			Bitmap bit = Bitmap.createBitmap(galleryView.getWidth(),
					galleryView.getHeight(), Bitmap.Config.ARGB_8888);

			// Fills the overlay bitmap with backgroundColor, opaque black from onCreate, which the
			// overlay then shows at its own alpha.
			bit.eraseColor(backgroundColor);

			this.colorOverlay.setImageBitmap(bit);
		}

	}

}
