/*
 * Robolectric tests of the artist screen, each opening it with the same "selected-item" extra the
 * list sends. They check the heading, the spinner of sheet files and the chord text read from
 * assets. They also check one-pixel zoom steps, and play and stop of a streamed song through
 * Robolectric's MediaPlayer shadow.
 */
package com.bramerio.guitarchords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ZoomControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/** Opens the artist's screen with the intent that the list sends. */
	private SecondActivity open(String artist) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class);
		intent.putExtra("selected-item", artist);
		SecondActivity activity = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
		// Runs work posted during setup, such as the spinner's first selection callback, before
		// the test inspects the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String asset(String path) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
			// The "\A" delimiter matches only at the start of input, so next() returns the whole
			// asset as one string. An empty asset would make next() throw NoSuchElementException.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	private static String chords(SecondActivity activity) {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void screenNamesTheArtistAndListsItsSheets() {
		SecondActivity several = open("Abeywardana balasooriya");
		assertEquals("You Selected Artist Abeywardana balasooriya", ((TextView) several.findViewById(R.id.textView)).getText().toString());
		Spinner spinner = several.findViewById(R.id.spinner1);
		// An artist with three sheets; the spinner items are the sheet file names.
		assertEquals(3, spinner.getCount());
		assertEquals("Sheet 3.txt", spinner.getItemAtPosition(2));

		// An artist with only one sheet gives a one-item spinner.
		Spinner single = open("Roony").findViewById(R.id.spinner1);
		assertEquals(1, single.getCount());
		assertEquals("Sheet 1.txt", single.getItemAtPosition(0));
	}

	@Test
	public void pickingASheetShowsItsChords() throws Exception {
		SecondActivity activity = open("Abeywardana balasooriya");
		// The first sheet is shown on opening, and no toast appears for that initial selection.
		assertEquals(asset("Abeywardana balasooriya/Sheet 1.txt"), chords(activity));
		assertNull(ShadowToast.getLatestToast());

		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(1);
		// The selection callback runs only once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asset("Abeywardana balasooriya/Sheet 2.txt"), chords(activity));
		// Choosing another sheet both loads its text and toasts its file name.
		assertEquals("Sheet 2.txt", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void zoomGrowsAndShrinksTheChordsByOnePixel() {
		SecondActivity activity = open("Amal Perera");
		TextView text = activity.findViewById(R.id.textView1);
		ZoomControls zoom = activity.findViewById(R.id.textZoomControl);
		// getTextSize returns pixels, so each zoom step is one pixel.
		float size = text.getTextSize();
		// The zoom buttons are platform views, found by their id names in the android package.
		View zoomIn = zoom.findViewById(activity.getResources().getIdentifier("zoomIn", "id", "android"));
		zoomIn.performClick();
		zoomIn.performClick();
		// Two zoom-ins give size + 2, and one zoom-out then gives size + 1. The 0.01 delta only
		// absorbs float rounding.
		assertEquals(size + 2, text.getTextSize(), 0.01);
		zoom.findViewById(activity.getResources().getIdentifier("zoomOut", "id", "android")).performClick();
		assertEquals(size + 1, text.getTextSize(), 0.01);
	}

	@Test
	public void playStreamsTheSongAndStopStopsIt() {
		// Registers the stream with a 180000 ms duration and no preparation delay, so the shadow
		// player accepts it. Without this, setDataSource refuses it, as in the last test.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://chords.example/guitar/Amal%20Perera/Sheet%201.mp3"),
				new ShadowMediaPlayer.MediaInfo(180000, 0));
		SecondActivity activity = open("Amal Perera");
		activity.findViewById(R.id.button1).performClick();
		// mPlayer is static on SecondActivity, so it is read after the click that creates it.
		MediaPlayer player = SecondActivity.mPlayer;
		// The stream is prepared off the UI thread and starts once ready.
		assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
		// Idling delivers the prepared callback, which is what starts playback.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isPlaying());
		activity.findViewById(R.id.button2).performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());

		// Play again releases the old player; Stop before the new one is ready keeps it silent.
		activity.findViewById(R.id.button1).performClick();
		// The old reference is now in END, meaning the second Play released it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		activity.findViewById(R.id.button2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the new player, which must stay silent after its prepare completes.
		assertFalse(SecondActivity.mPlayer.isPlaying());
	}

	@Test
	public void playWithARefusedSongSaysSo() {
		// No media info for the song, so setDataSource refuses it; later calls act as on a device.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		SecondActivity activity = open("Daddy");
		activity.findViewById(R.id.button1).performClick();
		assertEquals("You might not set the URI correctly!", ShadowToast.getTextOfLatestToast());
		// Nothing after the refusal is asked of the player, so it is never started.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(SecondActivity.mPlayer).getState());
	}
}
