/*
 * Checks that the splash screen starts the artist list after at least 3.5 s of real time and
 * finishes. Its polling helper is shared with Start.
 */
package com.bramerio.guitarchords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Waits up to 10 s for the activity to start another one. */
	static Intent awaitNextStarted(Activity activity) throws InterruptedException {
		// Polls on real wall-clock time, because the splash's wait is measured in real time, not
		// looper time.
		long deadline = System.currentTimeMillis() + 10000;
		Intent next = null;
		while (next == null && System.currentTimeMillis() < deadline) {
			// Sleeps 100 ms and then idles the main looper, so a handover posted back to it can
			// run. The helper returns null if nothing starts within 10 s.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void splashOpensTheArtistListAndCloses() throws Exception {
		splash1 splash = Robolectric.buildActivity(splash1.class).setup().get();
		long started = System.currentTimeMillis();
		Intent next = awaitNextStarted(splash);
		assertNotNull(next);
		// At least 3500 ms of real time must pass before the handover.
		assertTrue(System.currentTimeMillis() - started >= 3500);
		assertEquals(ListViewImagesActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
