package com.bramerio.guitarchords;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files in one artist's asset folder in a spinner. Picking a file shows its text and
 * sets up playback of a matching remote audio file.
 */
public class SecondActivity extends Activity 
	implements OnItemSelectedListener {

	String [] itemsa;
	TextView selection,textView;
	String [] items;     
	String url = "http://chords.example/guitar/";
	TextView chordsText;
	ZoomControls textZoomControls; 
	List<String> itemList = new ArrayList<String>();
	float textSize = 0;
	String selectedSheet;
	Button buttonPlay;
	/**
	 * Static, so one player is shared by every instance of this activity. onDestroy releases it
	 * and nulls it.
	 */
	static MediaPlayer mPlayer;
	Button buttonStop;
	String item;
	String sourceUrl;
	String songUrl;
	ScaleGestureDetector scaleGestureDetector;
	private AdView mAdView;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);		
		setContentView(R.layout.activity_second);
		
		mAdView = findViewById(R.id.ad_view2);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice( AdRequest.DEVICE_ID_EMULATOR )
				.build();
		mAdView.loadAd(adRequest);
		
		// get the reference for textview 
		textView = findViewById(R.id.textView);		
		selection = findViewById(R.id.textView1);

		// get the selected artist
		item = getIntent().getStringExtra("selected-item");		
		textView.setText("You Selected Artist " + item);

		//assest folder reader for list
		AssetManager am = this.getAssets();
		try {
			// Lists the asset folder named exactly as the artist name received in the intent.
			items = am.list(item);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Spinner spin = findViewById(R.id.spinner1);
		spin.setOnItemSelectedListener(this);

		// Application of the Array to the Spinner
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,items);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);

	}
	
	protected void onDestroy() {
		super.onDestroy();
		
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		
		if (mAdView != null) {
			mAdView.destroy();
		}
	}
	
	
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		
		// The chosen file name is set here first, because readTxt and setUpPlayAndStop both build
		// paths from it.
		selectedSheet = parent.getItemAtPosition(position).toString();
		
		// The spinner reports position 0 on its own when the adapter is set, so only later picks
		// show a toast.
		if (position != 0) {
			
			Toast.makeText(this,selectedSheet, Toast.LENGTH_LONG).show();			
		}
		
		// display the selected item

		chordsText = findViewById(R.id.textView1);

		textZoomControls = findViewById(R.id.textZoomControl);

		// make textview scrollable
		chordsText.setMovementMethod(new ScrollingMovementMethod());
		// set a text to textview
		chordsText.setText(readTxt());
		// get the current text size of TextView in pixels
		textSize = chordsText.getTextSize();

		//  Button onClick listener
		textZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// increase the current text size by 1
				textSize = textSize + 1;
				// set the increased text size to TextView
				chordsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		});

		//  Button onClick listener
		textZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// decrease the current text size by 1
				textSize = textSize - 1;
				// set the decreased text size to TextView
				chordsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		});
		setUpPlayAndStop();
	}

	
	public void onNothingSelected(AdapterView<?> parent) {
		selection.setText("");
	}
	
	
	private String readTxt() {
		InputStream inputStream = null;
		try {
			// The path is relative to the assets root, in the form "artist/file".
			inputStream = getAssets().open(item + "/" + selectedSheet);
		} catch (IOException e1) {
			e1.printStackTrace();
			return "";
		}

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int i;
		try {
			i = inputStream.read();
			while (i != -1) {
				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return byteArrayOutputStream.toString();
	}
	
	
	// Builds the audio URL of the selected song and wires the play and stop buttons
	public void setUpPlayAndStop() {

		buttonPlay = findViewById(R.id.button1);

		// Spaces in the URL become %20, so "A B/c.txt" turns into "A%20B/c.txt".
		sourceUrl = (url+item + "/" + selectedSheet).replaceAll(" ",  "%20");

		// Swaps the .txt extension at the end for .mp3 to get the audio address.
		songUrl = sourceUrl.replaceAll("\\.txt$", ".mp3");
		System.out.println(songUrl);

		buttonPlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each Play press releases the previous player, builds a new one and replaces the
				// static reference.
				if (mPlayer != null) {
					mPlayer.release();
				}
				mPlayer = new MediaPlayer();
				mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				try {
					mPlayer.setDataSource(songUrl);
				} catch (IllegalArgumentException | SecurityException
						| IllegalStateException e) {
					Toast.makeText(getApplicationContext(),  "You might not set the URI correctly!",  Toast.LENGTH_LONG).show();
					return;
				} catch (IOException e) {
					e.printStackTrace();
				}
				// prepareAsync() readies the stream off the UI thread; start() runs once it is ready,
				// and a failure shows the toast instead.
				mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					public void onPrepared(MediaPlayer mp) {
						mp.start();
					}
				});
				mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
					public boolean onError(MediaPlayer mp, int what, int extra) {
						Toast.makeText(getApplicationContext(), "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
						return true;
					}
				});
				try {
					mPlayer.prepareAsync();
				} catch (IllegalStateException e) {
					Toast.makeText(getApplicationContext(), "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
				}

			}
		});

		buttonStop = findViewById(R.id.button2);
		buttonStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stop stops a player that is playing, and resets one still preparing so that it
				// does not start once ready.
				if (mPlayer != null && mPlayer.isPlaying()) {
					mPlayer.stop();
				} else if (mPlayer != null) {
					mPlayer.reset();
				}
			}
		});
	}
	
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}
	
}
