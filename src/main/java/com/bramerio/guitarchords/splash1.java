package com.bramerio.guitarchords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash screen that waits about 4 seconds, then opens the artist list.
 */
public class splash1 extends Activity {
     // Set the duration of the splash screen
 protected boolean _active = true;
 protected int _splashTime = 4000;
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
   // Set splash screen content view from xml
     setContentView(R.layout.splash);
     // Create a thread that will sleep for the timeout 
     // period and then start the main activity
     Thread timer = new Thread() {
         public void run () {
             try {
                 int waited = 0;
                 // Loop until the thread is interrupted or 
               // the timeout period elapses
    while(_active && (waited < _splashTime)) {
                     // Waits in 100 ms steps, so 4000 ms takes 40 sleeps. Time is counted only
                     // while _active is true.
                     sleep(100);
                     // Do not update the timer if the
                     // thread is paused
           if(_active) {
                         waited += 100;
                     }
                 }
             } catch(Exception e) {
                 // This return still runs the finally block, so the list opens and the splash
                 // closes even if the wait is interrupted.
                 return;
         } finally {
             // Create the Intent that will start the main activity
             Intent intent = new Intent(splash1.this, ListViewImagesActivity.class);
             startActivity(intent);
             finish();
         }
         }
     };
    // Start the thread
timer.start();
}
}
