/*
 * Exit screen that shows web content inside the app when the device is online, and offers Exit and
 * Home buttons. When StatusTextHolder reports a connection, the WebView gets JavaScript, overview
 * mode and a wide viewport, then loads a page and turns transparent. Offline, the WebView is
 * hidden. Exit finishes the screen, and Home returns to the start screen.
 */
package dp.and.status.dpandstatus.free.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.telvivo.sticker.StatusTextHolder;

public class MyExitAds extends Activity
{
    @SuppressLint("SetJavaScriptEnabled")
    private Button exitButton, homeButton;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle data)
    {
        super.onCreate(data);
        setContentView(R.layout.c959);

        // Any exception while setting up the web view is swallowed, so the button wiring below
        // still runs even if the page setup fails.
        try
        {
            webView = (WebView) findViewById(R.id.webView);
            if (StatusTextHolder.isOnline(getApplicationContext()))
            {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // The URL is the shared exitAdsUrl prefix plus this app's package name plus
                // ".html"; for package "a.b" it ends in "a.b.html".
                String HOME_URL = StatusTextHolder.exitAdsUrl + getPackageName() + ".html";
                webView.loadUrl(HOME_URL);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            }
            else
            {
                webView.setVisibility(View.GONE);
            }
        } catch (Exception ignored)
        {
        }

        // The buttons are looked up outside the try, so they are wired whether or not the web view
        // setup succeeded.
        exitButton = (Button) findViewById(R.id.Exitapps);
        homeButton = (Button) findViewById(R.id.Reteunsapps);

        exitButton.setOnClickListener(new ExitClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));


    }


}
