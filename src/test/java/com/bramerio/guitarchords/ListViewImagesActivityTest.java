/*
 * Robolectric tests of the artist list screen, which is built fresh before each test. They check
 * each row's name and picture through the list's adapter. They also check that tapping a row
 * toasts and opens the artist screen, and what the about, update and exit menu items do.
 */
package com.bramerio.guitarchords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListViewImagesActivityTest {

	private ListViewImagesActivity activity;
	private ListView list;

	@Before
	public void openList() {
		activity = Robolectric.buildActivity(ListViewImagesActivity.class).setup().get();
		list = activity.findViewById(R.id.listView1);
	}

	/**
	 * With no recycled view passed, every call inflates and fills a new row.
	 */
	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Reads, through Robolectric's shadow, which drawable resource the row's picture was made
	 * from.
	 */
	private int pictureOf(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsEveryArtistWithItsPictureAndHidesTheFailedBanner() {
		// There are 79 entries, one per picture in the adapter's table, so row 78 is the last.
		assertEquals(79, list.getCount());
		View first = row(0);
		View last = row(78);
		assertEquals("Abeywardana balasooriya", ((TextView) first.findViewById(R.id.name)).getText().toString());
		assertEquals("W D Amaradewa", ((TextView) last.findViewById(R.id.name)).getText().toString());
		assertEquals(R.drawable.artist1, pictureOf(first));
		assertEquals(R.drawable.artist79, pictureOf(last));
		// Two neighbouring rows must show different pictures, so the picture follows each item's
		// own image number.
		assertNotEquals(pictureOf(first), pictureOf(row(1)));
		// The banner must be GONE rather than INVISIBLE, so it takes no space.
		assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
	}

	@Test
	public void tappingARowOpensThatArtist() {
		// Positions 0 and 78 cover both ends of the list.
		for (int position : new int[] {0, 78}) {
			String name = ((ItemDetails) list.getItemAtPosition(position)).getName();
			list.performItemClick(row(position), position, position);
			// The two spaces after the colon are part of the expected text.
			assertEquals("You have chosen :  " + name, ShadowToast.getTextOfLatestToast());
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
			// The name travels in the "selected-item" extra, which SecondActivityTest also uses to
			// open that screen.
			assertEquals(name, next.getStringExtra("selected-item"));
		}
	}

	/** Clicks the menu item, checks that it starts the screen, and opens that screen. */
	private <T extends Activity> T openFromMenu(int itemId, Class<T> screen) {
		shadowOf(activity).clickMenuItem(itemId);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// The target is built from the started intent itself, so it sees the same extras.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	@Test
	public void aboutOpensTheAboutScreenAndBackReturns() {
		aboutme about = openFromMenu(R.id.aboutUs, aboutme.class);
		ArrayList<View> shown = new ArrayList<>();
		// Counts the views whose text contains the about string; exactly one must show it.
		about.getWindow().getDecorView().findViewsWithText(shown, about.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, shown.size());
		about.onBackPressed();
		assertTrue(about.isFinishing());
	}

	@Test
	public void updateOpensTheUpdatePage() {
		updateme update = openFromMenu(R.id.update, updateme.class);
		WebView web = update.findViewById(R.id.webView1);
		assertEquals("http://updates.example/android/guitar_chords/", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void exitGoesHomeFinishesAndEndsTheProcess() {
		SecurityManager before = System.getSecurityManager();
		// This manager allows everything except exit, which it turns into an exception. The test
		// JVM survives the exit call, and the exit status ends up in the message.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			shadowOf(activity).clickMenuItem(R.id.exit);
			// Reached only if no exit was attempted.
			fail("System.exit was not called");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The previous manager is put back even when an assertion fails, so later tests run
			// normally.
			System.setSecurityManager(before);
		}
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// The flags must be exactly NEW_TASK, with no other flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
		assertTrue(activity.isFinishing());
	}
}
