/*
 * Shows the maker's apps in a ListView and opens a store page for the app that is tapped. The
 * ListView is built from three string arrays and the ICONS table. The ArrayAdapter puts each name
 * into list_lib_title, and getView adds the icon and description for the same position. A tap
 * takes the package at that position and builds a store address from it. The adapter and the click
 * listener both index every array by row position, so all the arrays must keep the same order, and
 * none may be shorter than the names array.
 */
package com.daltatro.applist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltatro.mathbuzz.util.Constants;

/**
 * The shop: the maker's other apps, one row each; tapping a row opens its store page.
 */
public class AppListActivity extends Activity {
	/**
	 * Same order as the entries of list_lib_app_list, list_lib_app_desc and list_lib_app_package.
	 */
	private static final int[] ICONS = { R.drawable.bubblebuzz, R.drawable.candy_buzz,
			R.drawable.cash_assistant, R.drawable.citi, R.drawable.kill_bugs,
			R.drawable.math_buzz, R.drawable.naturea, R.drawable.natureb, R.drawable.smriti,
			R.drawable.wallpaper };

	/**
	 * These are fields, not locals, because getView and onItemClick read them long after onCreate
	 * returns.
	 */
	private String[] mDescriptions, mPackages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_lib_activity_main);
		String[] names = getResources().getStringArray(R.array.list_lib_app_list);
		mDescriptions = getResources().getStringArray(R.array.list_lib_app_desc);
		mPackages = getResources().getStringArray(R.array.list_lib_app_package);

		ListView listView = (ListView) findViewById(R.id.list_lib_list);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_lib_list_item,
				R.id.list_lib_title, names) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// super.getView inflates list_lib_list_item or reuses convertView, and it already
				// sets the title. Only the icon and the description are added here. If names is
				// longer than ICONS or mDescriptions, this throws ArrayIndexOutOfBoundsException
				// for the extra rows.
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.list_lib_icon)).setImageResource(ICONS[position]);
				((TextView) row.findViewById(R.id.list_lib_desc)).setText(mDescriptions[position]);
				return row;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Keeps Constants.STORE_URL up to and including its first '=' and appends the
				// tapped package in place of the value after it. If STORE_URL had no '=', indexOf
				// would give -1, so the prefix would be empty and only the package name would be
				// parsed as the URI.
				String storeAddress = Constants.STORE_URL.substring(0,
						Constants.STORE_URL.indexOf('=') + 1) + mPackages[position];
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeAddress)));
			}
		});
	}
}
