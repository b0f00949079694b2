/*
 * Fills a list with five blank BaseFragment pages and passes it to FragmentTabAdapter with the
 * R.id.content container and the R.id.tabs bar; the tests show that the adapter adds each page
 * when its tab is first picked.
 */
package cn.com.belterix.clover;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import cn.com.belterix.clover.adapter.FragmentTabAdapter;

import com.ioc.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: five pages in R.id.content, switched by the tab bar R.id.tabs.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Package-private; the tests in this package read and drive it directly.
	 */
	FragmentTabAdapter tabAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		List<BaseFragment> fragments = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			fragments.add(new BaseFragment());
		}
		tabAdapter = new FragmentTabAdapter(this, fragments, R.id.content, (LinearLayout) findViewById(R.id.tabs));
	}
}
