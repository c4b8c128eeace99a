/*
 * Shows a list of ItemDetails as rows of the list_row layout, each with the item's name and a
 * picture. The picture comes from the item's 1-based image number, looked up in the imgid table.
 * The adapter keeps the caller's list itself rather than a copy, and reads the count, the items
 * and the rows from it.
 */
package com.bramerio.guitarchords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each artist of the list as a row with the artist's picture and name.
 */
public class ItemListBaseAdapter extends BaseAdapter {

	// Picture N of the list is imgid[N - 1]
	private static final int[] imgid = {
			R.drawable.artist1, R.drawable.artist2, R.drawable.artist3, R.drawable.artist4, R.drawable.artist5, R.drawable.artist6, R.drawable.artist7, R.drawable.artist8,
			R.drawable.artist9, R.drawable.artist10, R.drawable.artist11, R.drawable.artist12, R.drawable.artist13, R.drawable.artist14, R.drawable.artist15, R.drawable.artist16,
			R.drawable.artist17, R.drawable.artist18, R.drawable.artist19, R.drawable.artist20, R.drawable.artist21, R.drawable.artist22, R.drawable.artist23, R.drawable.artist24,
			R.drawable.artist25, R.drawable.artist26, R.drawable.artist27, R.drawable.artist28, R.drawable.artist29, R.drawable.artist30, R.drawable.artist31, R.drawable.artist32,
			R.drawable.artist33, R.drawable.artist34, R.drawable.artist35, R.drawable.artist36, R.drawable.artist37, R.drawable.artist38, R.drawable.artist39, R.drawable.artist40,
			R.drawable.artist41, R.drawable.artist42, R.drawable.artist43, R.drawable.artist44, R.drawable.artist45, R.drawable.artist46, R.drawable.artist47, R.drawable.artist48,
			R.drawable.artist49, R.drawable.artist50, R.drawable.artist51, R.drawable.artist52, R.drawable.artist53, R.drawable.artist54, R.drawable.artist55, R.drawable.artist56,
			R.drawable.artist57, R.drawable.artist58, R.drawable.artist59, R.drawable.artist60, R.drawable.artist61, R.drawable.artist62, R.drawable.artist63, R.drawable.artist64,
			R.drawable.artist65, R.drawable.artist66, R.drawable.artist67, R.drawable.artist68, R.drawable.artist69, R.drawable.artist70, R.drawable.artist71, R.drawable.artist72,
			R.drawable.artist73, R.drawable.artist74, R.drawable.artist75, R.drawable.artist76, R.drawable.artist77, R.drawable.artist78, R.drawable.artist79
	};

	/**
	 * The same list object the caller passed in, so the adapter sees any later change to it.
	 */
	private final ArrayList<ItemDetails> itemDetailsList;
	private final LayoutInflater inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		itemDetailsList = results;
		// The inflater is taken from the context once, so getView can reuse it for every row.
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsList.size();
	}

	public Object getItem(int position) {
		return itemDetailsList.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so ids are not stable if the list's order changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is a row the ListView hands back for reuse, so a new row is inflated only
		// when there is none. Both name and picture are set on every call, so a reused row keeps
		// nothing from its last item. With attachToRoot false, the ListView attaches the row
		// itself.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_row, parent, false);
		}
		// Image numbers count from 1: number 1 gives imgid[0] (artist1) and 79 gives imgid[78]. A
		// number of 0 or above 79 throws ArrayIndexOutOfBoundsException.
		ItemDetails details = itemDetailsList.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(details.getName());
		((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[details.getImageNumber() - 1]);
		return convertView;
	}
}
