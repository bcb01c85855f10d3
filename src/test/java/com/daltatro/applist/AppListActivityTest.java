/*
 * Walks from the main screen into the shop. It checks that every row matches the resource arrays
 * and that tapping a row starts a store view intent.
 */
package com.daltatro.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltatro.mathbuzz.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {

	@Test
	public void shopListsAppsAndOpensTappedOneInStore() {
		// setup() runs onCreate, onStart and onResume, so the main screen's views exist before the
		// click.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(com.daltatro.mathbuzz.R.id.imageViewShop).performClick();
		// Robolectric records the started intent instead of launching it, so the shop activity is
		// built by hand from that intent.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(AppListActivity.class.getName(), started.getComponent().getClassName());

		AppListActivity shop = Robolectric.buildActivity(AppListActivity.class, started).setup().get();
		ListView list = (ListView) shop.findViewById(R.id.list_lib_list);
		String[] names = shop.getResources().getStringArray(R.array.list_lib_app_list);
		String[] descriptions = shop.getResources().getStringArray(R.array.list_lib_app_desc);
		// The count of 10 matches the ten entries of ICONS. A different number of names would
		// break the icon lookup in getView.
		assertEquals(10, list.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			// Passing a null convertView makes the adapter inflate a fresh row, so each row is
			// checked on its own views.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.list_lib_title)).getText());
			assertEquals(descriptions[i], ((TextView) row.findViewById(R.id.list_lib_desc)).getText());
			assertNotNull(((ImageView) row.findViewById(R.id.list_lib_icon)).getDrawable());
		}
		// Ties the array order to ICONS: index 5 of ICONS is R.drawable.math_buzz.
		assertEquals("Math Buzz", names[5]);

		// Position 0 must map to the bubblebuzz package. This is the same slot that ICONS and the
		// names array hold first.
		shadowOf(list).performItemClick(0);
		Intent store = shadowOf(shop).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.daltatro.bubblebuzz",
				store.getDataString());
	}
}
