/*
 * Full-screen screen that loads the image file named by the "uri" intent extra, scales it to the
 * display and shows it in a crop view with a free aspect ratio. The two flip buttons and the done
 * button each get a listener constructed with this activity. croppedResult is static so the caller
 * can read it after this activity returns; TextLibTestActivity reads it for request code 5.
 */
package com.telvivo.mytext;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

import dp.and.status.dpandstatus.free.app.R;

public class CropActivity extends Activity {
   Bitmap sourceBitmap;
   CropImageView cropView;
   // Result handed back to the calling activity
   static Bitmap croppedResult=null;
   private Button verticalFlipButton;
   private Button horizontalFlipButton;
   private Button doneButton;

   // Scales the image to the screen size, keeping its aspect ratio
   Bitmap scaleToScreen(Bitmap imgBitmap){
       DisplayMetrics metrics = new DisplayMetrics();
       getWindowManager().getDefaultDisplay().getMetrics(metrics);
       float displayWidth = metrics.widthPixels;
       float displayHeight = metrics.heightPixels;
       float imgWidth= imgBitmap.getWidth();
       float imgHeight= imgBitmap.getHeight();
       float aspectRatio = imgWidth/imgHeight;
       float inverseAspectRatio = imgHeight/imgWidth;
 
       // An image wider than the screen is fit to the width, then to the height if it is still too
       // tall; on a 1080x1920 display, 2160x1080 becomes 1080x540.
       if(imgWidth > displayWidth){
           imgWidth = displayWidth;
           imgHeight = imgWidth * inverseAspectRatio;
           if(imgHeight > displayHeight){
               imgHeight = displayHeight;
               imgWidth = imgHeight*aspectRatio;
           }
       }
       else if(imgHeight > displayHeight){
           imgHeight = displayHeight;
           imgWidth = imgHeight*aspectRatio;
       }
       else if(aspectRatio > 0.75f){
           imgWidth = displayWidth;
           imgHeight = imgWidth * inverseAspectRatio;
       }
       else if(inverseAspectRatio > 1.5) {
           imgHeight = displayHeight;
           imgWidth = imgHeight * aspectRatio;
       }
       else{
           // Between those ratios the width is filled: 600x800 becomes 1080x1440.
           imgWidth = displayWidth;
           imgHeight = imgWidth * inverseAspectRatio;
       }
       // The int casts truncate the sizes, and filter=false scales without filtering.
       return Bitmap.createScaledBitmap(imgBitmap, (int)imgWidth, (int)imgHeight, false);
   }
 
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The title feature must be requested before setContentView, which Android enforces by
       // throwing otherwise.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       this.getWindow().setFlags(
               WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.activity_crop1);
       Intent intent=getIntent();
       // decodeFile returns null for an unreadable path: there is nothing to crop.
       sourceBitmap= BitmapFactory.decodeFile(intent.getStringExtra("uri"));
       if (sourceBitmap == null) {
           finish();
           return;
       }
       sourceBitmap=scaleToScreen(sourceBitmap);
      
       cropView=(CropImageView)findViewById(R.id.cropimage);
       cropView.setFixedAspectRatio(false);
       cropView.setImageBitmap(sourceBitmap);
      
       verticalFlipButton=(Button)findViewById(R.id.verticalflip);
       horizontalFlipButton=(Button)findViewById(R.id.horizontalflip);
        doneButton=(Button)findViewById(R.id.done);
       verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));
       horizontalFlipButton.setOnClickListener(new MirrorClickListener(this));
       doneButton.setOnClickListener(new CropConfirmListener(this));
  }
 
}
