/*
 * Shows a fixed list of artists under a banner ad and opens SecondActivity for the artist tapped,
 * passing the name in the "selected-item" extra. onCreate builds the rows with GetSearchResults,
 * binds them through ItemListBaseAdapter and starts the ad load. The options menu opens the about
 * or update screen or leaves the app. The single AdView field is shared by the ad listener and the
 * pause, resume and destroy callbacks, which follow the activity lifecycle.
 */
package com.bramerio.guitarchords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ListViewImagesActivity extends Activity {

	/**
	 * Assigned in onCreate and then read by the ad listener and by onPause, onResume and
	 * onDestroy, which check it for null before use.
	 */
	private AdView mAdView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The superclass call must come before setContentView and the view lookups that follow.
		super.onCreate(savedInstanceState);

		// This layout must contain the ad_view and listView1 ids; if either is missing,
		// findViewById returns null and the next call on it throws a NullPointerException.
		setContentView(R.layout.activity_gitara__main);

		// The Mobile Ads SDK is initialised with the app id before any ad request is made from
		// this screen.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		mAdView = findViewById(R.id.ad_view);
		// The banner is shown only after an ad actually loads; on failure it is set to GONE so it
		// takes no layout space instead of leaving an empty box.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				mAdView.setVisibility(View.GONE);
			}
		});

		// Marking the emulator as a test device makes emulator runs receive test ads rather than
		// live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice( AdRequest.DEVICE_ID_EMULATOR )
				.build();
		// Loading is asynchronous: this call returns at once, and the outcome arrives later
		// through the listener set above.
		mAdView.loadAd(adRequest);

		// The artist list is rebuilt from code each time the activity is created; nothing is read
		// from storage or the network.
		ArrayList<ItemDetails> image_details = GetSearchResults();

		final ListView lv1 = findViewById(R.id.listView1);
		// Row order in the list view is the order of image_details, so list position p maps to
		// element p of that list.
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				// The cast relies on the adapter returning the ItemDetails object from
				// image_details for each position; a different item type would throw
				// ClassCastException here.
				ItemDetails obj_itemDetails = (ItemDetails) lv1.getItemAtPosition(position);
				Toast.makeText(ListViewImagesActivity.this, "You have chosen :  " + obj_itemDetails.getName(), Toast.LENGTH_LONG).show();
				Intent intent = new Intent(ListViewImagesActivity.this, SecondActivity.class);
				// SecondActivity reads this same "selected-item" key and uses the value as an
				// asset folder name, so the name must match that folder exactly, including spaces
				// and letter case.
				intent.putExtra("selected-item", obj_itemDetails.getName());
				// The Toast and the new activity both start from the same click; the Toast stays
				// visible over SecondActivity for its long duration.
				startActivity(intent);
			}
		});
	}

	/**
	 *	List of artists shown in the list view
	 */
	private ArrayList<ItemDetails> GetSearchResults(){

		// Each entry is built the same way: a new ItemDetails, a display name and an image number,
		// then appended. The numbers run from 1 to 79 in list order, so position p carries image
		// number p + 1; for example, position 0 has number 1 and the last position, 78, has number
		// 79.
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		// A fresh ItemDetails is created for every entry because the list stores references;
		// reusing one object would make every row hold the last name and number set.
		ItemDetails item_details = new ItemDetails();
		// Each name also serves as the asset folder name that SecondActivity lists and opens, so
		// renaming an entry here means renaming its folder to match.
		item_details.setName("Abeywardana balasooriya");
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Amal Perera");
		item_details.setImageNumber(2);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Amarasiri Peiris");
		item_details.setImageNumber(3);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Annesley Malewana");
		item_details.setImageNumber(4);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Asanka Priyamantha Peiris");
		item_details.setImageNumber(5);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Athma Liyanage");
		item_details.setImageNumber(6);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Athula Adhikari");
		item_details.setImageNumber(7);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Bachi Susan");
		item_details.setImageNumber(8);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Bathiya n Santhush");
		item_details.setImageNumber(9);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Billy Fernando");
		item_details.setImageNumber(10);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Centigradz");
		item_details.setImageNumber(11);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Chamara Ranawaka");
		item_details.setImageNumber(12);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Chamara Weerasinghe");
		item_details.setImageNumber(13);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Chamika Sirimanna");
		item_details.setImageNumber(14);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Chandana Liyanarachchi");
		item_details.setImageNumber(15);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Clarence Wijewardhana");
		item_details.setImageNumber(16);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("CT Fernando");
		item_details.setImageNumber(17);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Daddy");
		item_details.setImageNumber(18);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Damith Asanka");
		item_details.setImageNumber(19);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Deepika Priyadarshani");
		item_details.setImageNumber(20);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Dimanka Wellalage");
		item_details.setImageNumber(21);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Dinesh Tharanga");
		item_details.setImageNumber(22);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Doctor Band");
		item_details.setImageNumber(23);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Dushyanth Weeraman");
		item_details.setImageNumber(24);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Edward Jayakodi");
		item_details.setImageNumber(25);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Greshan Ananda");
		item_details.setImageNumber(26);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Gunadasa Kapuge");
		item_details.setImageNumber(27);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Gypsies");
		item_details.setImageNumber(28);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("HR Jothipala");
		item_details.setImageNumber(29);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Indrani Perera");
		item_details.setImageNumber(30);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Infaas");
		item_details.setImageNumber(31);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Iraj Weerarathne");
		item_details.setImageNumber(32);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Jaya Sri");
		item_details.setImageNumber(33);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Jude Rogans");
		item_details.setImageNumber(34);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Karunarathna Divulgane");
		item_details.setImageNumber(35);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Kasun Kalhara");
		item_details.setImageNumber(36);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Kaveesha Kaviraj");
		item_details.setImageNumber(37);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Keerthi Pasquel");
		item_details.setImageNumber(38);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Lahiru Perera");
		item_details.setImageNumber(39);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Lakshman Hilmi");
		item_details.setImageNumber(40);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Latha Walpola");
		item_details.setImageNumber(41);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Meena Prasadini");
		item_details.setImageNumber(42);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Mervin Perera");
		item_details.setImageNumber(43);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Milton Mallawaarachchi");
		item_details.setImageNumber(44);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("MS Fernando");
		item_details.setImageNumber(45);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nadeeka Jayawardana");
		item_details.setImageNumber(46);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nalin Perera");
		item_details.setImageNumber(47);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Namal Udugama");
		item_details.setImageNumber(48);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nanda Malani");
		item_details.setImageNumber(49);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nathasha Perera");
		item_details.setImageNumber(50);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nelu Adhikari");
		item_details.setImageNumber(51);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nihal Nelson");
		item_details.setImageNumber(52);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nirosha Virajini");
		item_details.setImageNumber(53);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Priya Suriyasena");
		item_details.setImageNumber(54);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Punsiri Soyza");
		item_details.setImageNumber(55);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Raini Charuka");
		item_details.setImageNumber(56);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Ranidu Lankage");
		item_details.setImageNumber(57);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Romesh Lakshan");
		item_details.setImageNumber(58);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Rookantha Gunathilaka");
		item_details.setImageNumber(59);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Roony");
		item_details.setImageNumber(60);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Roshan Fernando");
		item_details.setImageNumber(61);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Ruwan Hettiarachchi");
		item_details.setImageNumber(62);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Samitha Mudunkotuwa");
		item_details.setImageNumber(63);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Sanath Nandasiri");
		item_details.setImageNumber(64);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Sangeeth Wijesooriya");
		item_details.setImageNumber(65);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Sanka Dineth");
		item_details.setImageNumber(66);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Shashika Nisansala");
		item_details.setImageNumber(67);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Shihan Mihiranga");
		item_details.setImageNumber(68);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Sujatha Aththanayaka");
		item_details.setImageNumber(69);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Sunil Edirisinghe");
		item_details.setImageNumber(70);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Surendra Perera");
		item_details.setImageNumber(71);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Tehan Perera");
		item_details.setImageNumber(72);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Theekshana Anuradha");
		item_details.setImageNumber(73);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("TM Jayarathna");
		item_details.setImageNumber(74);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Umariya Sinhawansa");
		item_details.setImageNumber(75);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Uresha Ravihari");
		item_details.setImageNumber(76);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Victor Rathnayaka");
		item_details.setImageNumber(77);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Vijaya Kumarathunga");
		item_details.setImageNumber(78);
		results.add(item_details);

		item_details = new ItemDetails();
		// The names are kept in alphabetical order ignoring case, ending with this entry; a new
		// artist placed elsewhere still appears exactly where it is added, since nothing sorts the
		// list.
		item_details.setName("W D Amaradewa");
		item_details.setImageNumber(79);
		results.add(item_details);


		// The returned list holds 79 entries and is handed straight to the adapter without being
		// copied.
		return results;

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate our menu from a resource file
		MenuInflater inflater = getMenuInflater();
		// Inflation adds the resource's items to the menu the framework passes in.
		inflater.inflate(R.menu.botmenu, menu);

		// Return true so that the menu is displayed
		return true;
	}

	/**
	 * Only the three ids in the switch start anything; any other menu item falls through to the
	 * return without effect.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			case R.id.aboutUs:
			{
				// The about and update screens are pushed on top of this activity, so Back returns
				// to the artist list.
				startActivity(new Intent(ListViewImagesActivity.this, aboutme.class));
				break;
			}

			case R.id.update:
			{
				startActivity(new Intent(ListViewImagesActivity.this, updateme.class));
				break;
			}

			case R.id.exit:
			{
				//Exit application
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				// A MAIN intent in the HOME category brings the launcher forward, and
				// FLAG_ACTIVITY_NEW_TASK is needed to start it in its own task.
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startMain);
				// finish() removes this activity, and System.exit(0) then ends the whole process,
				// so the break and the return below are never reached on this path.
				finish();
				System.exit(0);
				break;
			}
		}

		// Every path that gets here, handled or not, returns false.
		return false;
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call and resumed after it in onResume, so its
		// work stops while the activity is not in the foreground.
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

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			// Destroying the AdView before super.onDestroy releases its resources while the view
			// is still attached.
			mAdView.destroy();
		}
		super.onDestroy();
	}

}
