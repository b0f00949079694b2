/*
 * Robolectric tests of the five-tab launcher. Tapping a tab or calling toPage switches the shown
 * page, recolours tab text and icons, and fires the checked-change callbacks. Tapping the current
 * tab goes to the double-click listener instead. Tab titles and icons follow the host role and the
 * build version. Each test starts a fresh MainActivity through start() and drives it through the
 * package-private tabAdapter.
 */
package cn.com.belterix.clover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.belterix.clover.adapter.FragmentTabAdapter;
import cn.com.belterix.clover.enums.CustomVersion;
import cn.com.belterix.clover.manager.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Tab button ids in adapter position order, so TABS[i] is the button for page i.
	 */
	private static final int[] TABS = {R.id.tab_interaction, R.id.tab_classroom, R.id.tab_app, R.id.tab_contact, R.id.tab_me};
	/**
	 * The unselected icon of each tab, in the same order as TABS.
	 */
	private static final int[] BLACK_ICONS = {R.drawable.ic_interaction_n, R.drawable.ic_classroom_n, R.drawable.ic_app_n,
			R.drawable.ic_tab_contact_n, R.drawable.ic_me_n};

	/**
	 * SCHOOL_TYPE is a mutable static shared across tests. The value seen at construction is put
	 * back after each test, so the JXT change does not leak into later tests.
	 */
	private final CustomVersion schoolType = Constants.SCHOOL_TYPE;
	private MainActivity activity;

	@After
	public void restore() {
		Constants.SCHOOL_TYPE = schoolType;
	}

	private MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	private void tap(int tab) {
		activity.findViewById(TABS[tab]).performClick();
		// Idling the main looper runs the work the click posted, such as fragment transactions,
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertTab(int tab, int color, int icon) {
		Button button = activity.findViewById(TABS[tab]);
		assertEquals(activity.getResources().getColor(color), button.getCurrentTextColor());
		// getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon above
		// the text; its resource id tells which icon is set.
		assertEquals(icon, shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId());
	}

	private void assertShownAlone(Fragment page) {
		assertTrue(page.isAdded());
		for (Fragment added : activity.getSupportFragmentManager().getFragments()) {
			// Every added fragment other than page must be hidden, and page itself must be
			// visible.
			assertEquals(added != page, added.isHidden());
		}
	}

	@Test
	public void tapSwitchesPageAndButtons() {
		start();
		List<String> calls = new ArrayList<>();
		activity.tabAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
			@Override
			public void OnRgsExtraCheckedChanged(LinearLayout lineGroup, int checkedId, int position) {
				calls.add("changed " + checkedId + " " + position);
			}

			@Override
			public void onPreChecked(int checkedId) {
				calls.add("pre " + checkedId);
			}
		});
		Fragment first = activity.tabAdapter.getCurrentFragment();
		tap(2);
		Fragment page = activity.tabAdapter.getCurrentFragment();
		assertFalse(page == first);
		// Two fragments: the first page stays added but hidden, and only the tapped page is added,
		// so pages are created when first shown.
		assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
		assertShownAlone(page);
		for (int i = 0; i < TABS.length; i++) {
			if (i == 2) {
				assertTab(i, R.color.green, R.drawable.ic_app_c);
			} else {
				assertTab(i, R.color.black, BLACK_ICONS[i]);
			}
		}
		// onPreChecked fires before OnRgsExtraCheckedChanged, each exactly once, with the tab id
		// and position 2.
		assertEquals(List.of("pre " + R.id.tab_app, "changed " + R.id.tab_app + " 2"), calls);
	}

	@Test
	public void tapOnShownTabGoesToDoubleClickListener() {
		start();
		List<Integer> doubleClicks = new ArrayList<>();
		activity.tabAdapter.setDoubleClickListener((v, position) -> doubleClicks.add(position));
		Fragment first = activity.tabAdapter.getCurrentFragment();
		tap(0);
		// Tapping the shown tab reports its position to the double-click listener, without
		// switching or adding a page.
		assertEquals(List.of(0), doubleClicks);
		assertTrue(first == activity.tabAdapter.getCurrentFragment());
		assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void toPageShowsThatPage() {
		start();
		activity.tabAdapter.toPage(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertShownAlone(activity.tabAdapter.getCurrentFragment());
		assertTab(3, R.color.green, R.drawable.ic_tab_contact_c);
	}

	@Test
	public void restartShowsOnlyTheFirstPage() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		tap(2);
		// recreate rebuilds the activity; only one page comes back, so the tab 2 page is not
		// restored.
		activity = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
		assertShownAlone(activity.tabAdapter.getCurrentFragment());
	}

	@Test
	public void classroomTitleFollowsRole() {
		// Pairs of host type and expected classroom title: types 4 and 6 give st_classroom, 5
		// gives pa_classroom, and 1 gives the default tab_classroom.
		int[][] roleTitles = {{4, R.string.st_classroom}, {5, R.string.pa_classroom}, {6, R.string.st_classroom}, {1, R.string.tab_classroom}};
		for (int[] roleTitle : roleTitles) {
			AppContext.getInstance().getHost().setType(roleTitle[0]);
			// Started after setType, so the new activity sees this host type.
			start();
			assertEquals(activity.getString(roleTitle[1]), ((Button) activity.findViewById(R.id.tab_classroom)).getText().toString());
		}
	}

	@Test
	public void jxtIconsFollowTeacher() {
		Constants.SCHOOL_TYPE = CustomVersion.JXT;
		AppContext.getInstance().getHost().setTeacher(true);
		start();
		tap(1);
		assertTab(1, R.color.green, R.drawable.ic_classroom_c);
		assertTab(0, R.color.black, R.drawable.ic_interaction_n);

		AppContext.getInstance().getHost().setTeacher(false);
		start();
		tap(1);
		// Under JXT a non-teacher gets tabs 0 and 1 with swapped icons: tab 1 shows the
		// interaction icon and tab 0 the classroom one.
		assertTab(1, R.color.green, R.drawable.ic_interaction_c);
		assertTab(0, R.color.black, R.drawable.ic_classroom_n);
	}
}
