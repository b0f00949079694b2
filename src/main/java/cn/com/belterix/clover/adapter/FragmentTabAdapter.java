/*
 * Drives a bottom tab bar in which each FrameLayout child of the given LinearLayout wraps a Button
 * at position 0, and tapping it shows the fragment with the same index while hiding the rest. The
 * constructor clears fragments left in the activity's manager, adds the first page and wires every
 * button to onClick. onClick restyles all buttons from icon tables that initResources fills
 * according to version and role. Tapping the tab that is already selected goes to the double-click
 * listener instead of switching. toPage reuses the same click path, and two optional listeners are
 * told before and after a switch.
 */
package cn.com.belterix.clover.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.com.belterix.clover.AppContext;
import cn.com.belterix.clover.R;
import cn.com.belterix.clover.enums.CustomVersion;
import cn.com.belterix.clover.manager.utils.Constants;
import cn.com.belterix.util.CollectionUtils;

import com.ioc.view.BaseFragment;

import java.util.List;

public class FragmentTabAdapter implements View.OnClickListener{

    /**
     * One page per tab, in the same order as the LinearLayout's children, so one index picks both.
     */
    private List<BaseFragment> fragments;
	private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;
	private LinearLayout linearGroup;
	private FragmentActivity fragmentActivity;
	private int fragmentContentId;
	/**
	 * Index of the page last shown by showTab; getCurrentFragment reads it, so it still names the
	 * old page while a switch is under way.
	 */
	private int currentTab;

	/**
	 * Selected (green) and unselected (black) top icons per tab index, filled once in
	 * initResources; with five slots, at most five tabs can be styled.
	 */
	private int[] drawablegreenIcons = new int[5];
	private int[] drawableblackIcons = new int[5];
	private boolean isTeacher;
	OnDoubleClickLister doubleClick;

	private FragmentManager fm;
	/**
	 * Tab whose button was last tapped; it starts at 0, so a first tap on tab 0 counts as a repeat
	 * tap and only reaches the double-click listener.
	 */
	int curIndex = 0;

	public FragmentTabAdapter(FragmentActivity fragmentActivity, List<BaseFragment> fragments, int fragmentContentId, LinearLayout linearGroup) {
		this.fragments = fragments;
		this.linearGroup = linearGroup;
		this.fragmentActivity = fragmentActivity;
		this.fragmentContentId = fragmentContentId;
		this.fm = fragmentActivity.getSupportFragmentManager();
		if(!CollectionUtils.isEmpty(fm.getFragments())) {
			// Pages restored after a restart are removed, so only this adapter's pages are shown.
			for (Fragment old : fm.getFragments()) {
				fm.beginTransaction().remove(old).commitAllowingStateLoss();
			}
		}

		// Only the first page is added up front; the others are added the first time they are
		// selected in onClick.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(fragmentContentId, fragments.get(0));
		ft.commitAllowingStateLoss();
		
		// Must be read before initResources, which picks the icon table from it.
		isTeacher = AppContext.getInstance().getHost().isTeacher();
		initResources();
		// Each child must be a FrameLayout whose first child is the tab Button, or the casts fail.
		for(int i = 0; i < linearGroup.getChildCount(); i++) {

			FrameLayout layout = (FrameLayout) linearGroup.getChildAt(i);
			changeTitleByRole(i, (Button)layout.getChildAt(0));
			layout.getChildAt(0).setOnClickListener(this);
        }

	}
	
	private void initResources(){
		//教学通
		if(Constants.SCHOOL_TYPE != CustomVersion.JXT){
			drawablegreenIcons[0] = R.drawable.ic_interaction_c;
			drawablegreenIcons[1] = R.drawable.ic_classroom_c;
			drawablegreenIcons[2] = R.drawable.ic_app_c;
			drawablegreenIcons[3] = R.drawable.ic_tab_contact_c;
			drawablegreenIcons[4] = R.drawable.ic_me_c;
			drawableblackIcons[0] = R.drawable.ic_interaction_n;
			drawableblackIcons[1] = R.drawable.ic_classroom_n;	
			drawableblackIcons[2] = R.drawable.ic_app_n;
			drawableblackIcons[3] = R.drawable.ic_tab_contact_n;	
			drawableblackIcons[4] = R.drawable.ic_me_n;
		}else if(isTeacher){
			  drawablegreenIcons[0] = R.drawable.ic_interaction_c;
			  drawablegreenIcons[1] = R.drawable.ic_classroom_c;
			  drawablegreenIcons[2] = 0;
			  drawablegreenIcons[3] = R.drawable.ic_tab_contact_c;
			  drawablegreenIcons[4] = R.drawable.ic_me_c;
			  drawableblackIcons[0] = R.drawable.ic_interaction_n;
			  drawableblackIcons[1] = R.drawable.ic_classroom_n;	
			  drawableblackIcons[2] = R.drawable.ic_app_n;
			  drawableblackIcons[3] = R.drawable.ic_tab_contact_n;	
			  drawableblackIcons[4] = R.drawable.ic_me_n;
		}else {
			drawablegreenIcons[0] = R.drawable.ic_classroom_c;
			drawablegreenIcons[1] = R.drawable.ic_interaction_c;
			drawablegreenIcons[2] = R.drawable.ic_app_c;
			drawablegreenIcons[3] = R.drawable.ic_app_c;
			drawablegreenIcons[4] = R.drawable.ic_me_c;
			drawableblackIcons[0] = R.drawable.ic_classroom_n;
			drawableblackIcons[1] = R.drawable.ic_interaction_n;
			drawableblackIcons[2] = R.drawable.ic_app_n;
			drawableblackIcons[3] = R.drawable.ic_app_n;
			drawableblackIcons[4] = R.drawable.ic_me_n;
		}
	}
	
	private void changeTitleByRole(int i, Button btn){
		// Only tab 1 is renamed: role 4 or 6 gets R.string.st_classroom, role 5 gets
		// R.string.pa_classroom, and any other role keeps the layout text.
		int role = AppContext.getInstance().getHost().getType();
		if( i == 1){
			switch (role) {
				case 4:
				case 6:
					btn.setText(R.string.st_classroom);
					break;
				case 5:
					btn.setText(R.string.pa_classroom);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Selects a tab by firing its button's click, so the same checks, listeners and restyling run
	 * as for a real tap; the annotation silences lint's API-level warning for callOnClick.
	 */
	@SuppressLint("NewApi")
	public void toPage(int index) {
		Button bt = (Button) ((FrameLayout)linearGroup.getChildAt(index)).getChildAt(0);
		if(bt != null) {
			bt.callOnClick();
		}
	}

	/**
	 * Notified with the tab index when the button of the already selected tab is tapped again.
	 */
	public interface OnDoubleClickLister {
		public void onDoubleClick(View v, int position);
	}
	public void setDoubleClickListener(OnDoubleClickLister doubleClick) {
		this.doubleClick = doubleClick;
	}

	@Override
	public void onClick(View v) {

		// A tap on the button of the tab already chosen is a repeat tap, so the listener gets
		// curIndex and nothing switches; tabs are matched by view id, so the buttons need distinct
		// ids.
		if(currentTab < 5 && curIndex >= 0 && curIndex < linearGroup.getChildCount()) {
			FrameLayout layout = (FrameLayout) linearGroup.getChildAt(curIndex);
			if(layout.getChildAt(0).getId() == v.getId()) {
				if(doubleClick != null) {
					doubleClick.onDoubleClick(v, curIndex);
				}
				return;
			}
		}
		// Each child is either the tapped tab, which is selected and painted green, or another
		// tab, which is painted unselected.
		for(int i = 0; i < linearGroup.getChildCount(); i++) {
			FrameLayout layout = (FrameLayout) linearGroup.getChildAt(i);

			if(layout.getChildAt(0).getId() == v.getId()) {
	            curIndex = i;
				Fragment fragment = fragments.get(curIndex);
				FragmentTransaction ft = obtainFragmentTransaction(curIndex);
				// Pauses the page still recorded in currentTab, which is the previous one, before
				// showTab moves currentTab.
				getCurrentFragment().onPause();
				if(onRgsExtraCheckedChangedListener != null) {
					onRgsExtraCheckedChangedListener.onPreChecked(v.getId());
				}
				// A page added earlier is resumed by hand, while a new one is added in ft; showTab
				// commits its own show and hide transactions before ft is committed.
				if(fragment.isAdded()) {
					fragment.onResume();
				} else {
					ft.add(fragmentContentId, fragment);
				}
				showTab(curIndex);
				ft.commitAllowingStateLoss();
				// Fires after the switch with the tapped id and new index; onPreChecked above
				// fired before it.
				if(onRgsExtraCheckedChangedListener != null) {
					onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(linearGroup, v.getId(), curIndex);
				}
				changeButtonState((Button) layout.getChildAt(0), fragmentActivity.getResources().getColor(R.color.green), drawablegreenIcons[i]);
			//没人老师时点击“班级”按钮跳转到GardenFragment时，会闪回“应用”按钮状态
			} else if(Constants.SCHOOL_TYPE != CustomVersion.JXT || i != 2 || !isTeacher){
				changeButtonState((Button) layout.getChildAt(0), fragmentActivity.getResources().getColor(R.color.black), drawableblackIcons[i]);
			}

        }
	}
	
	private void changeButtonState(Button bt, int colorState, int drawableTop){
		// The new icon takes the bounds of the button's current top drawable so its size stays the
		// same, which means the button must already have a top drawable.
		Drawable drawable = fragmentActivity.getResources().getDrawable(drawableTop);
		drawable.setBounds(bt.getCompoundDrawables()[1].copyBounds());
		bt.setCompoundDrawables(null, drawable, null, null);
		bt.setTextColor(colorState);
	}

	private void showTab(int idx) {
		// Commits one transaction per page, showing the chosen index and hiding every other page;
		// for example, idx 2 of 4 pages shows page 2 and hides 0, 1 and 3.
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			FragmentTransaction ft = obtainFragmentTransaction(idx);
			if (idx == i) {
				ft.show(fragment);
			} else {
				ft.hide(fragment);
			}
			ft.commitAllowingStateLoss();
		}
		currentTab = idx;
	}

	/**
	 * Returns a fresh transaction from the activity's fragment manager on each call, whatever the
	 * index.
	 */
	private FragmentTransaction obtainFragmentTransaction(int index) {
		return fm.beginTransaction();
	}

	public Fragment getCurrentFragment() {
		return fragments.get(currentTab);
	}

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
		this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
	}

	/**
	 * onPreChecked fires before a tab switch and OnRgsExtraCheckedChanged after it; neither fires
	 * for a repeat tap.
	 */
	public static interface OnRgsExtraCheckedChangedListener {
		public void OnRgsExtraCheckedChanged(LinearLayout lineGroup, int checkedId, int position);
		public void onPreChecked(int checkedId);
	}
}
