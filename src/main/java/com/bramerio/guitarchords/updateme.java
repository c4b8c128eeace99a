/*
 * Activity screen that shows the update layout and loads a remote update page into its web view.
 */
package com.bramerio.guitarchords;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

public class updateme extends Activity{
	
	Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, or both findViewById lookups return null.
		setContentView(R.layout.update);
		WebView  myWebView = findViewById(R.id.webView1);
		myWebView.loadUrl("http://updates.example/android/guitar_chords/");
		button = findViewById(R.id.update);
		
	}

}
