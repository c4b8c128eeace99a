/*
 * Screen that only shows the about layout.
 */
package com.bramerio.guitarchords;

import android.app.Activity;
import android.os.Bundle;

public class aboutme extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}

}
