package com.bramerio.guitarchords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, with Robolectric as its host: the launcher activity that
 * the manifest declares, then the screen that it hands over to. Run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + ", waiting for it to hand over");
		Intent next = SplashTest.awaitNextStarted(splash);
		System.out.println("It started " + next.getComponent().getShortClassName() + (splash.isFinishing() ? " and closed" : ""));

		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = screen.findViewById(R.id.listView1);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println((i + 1) + ". " + ((ItemDetails) list.getItemAtPosition(i)).getName());
		}
	}
}
