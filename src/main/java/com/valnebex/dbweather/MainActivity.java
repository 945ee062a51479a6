/*
 * Main screen: one pager, tabContent, holds the weather, news and settings pages, and the bottom
 * bar picks among them. The pager adapter creates each page by position, and the tab listener maps
 * the selected tab id back to that position, so the two mappings must stay in step.
 */
package com.valnebex.dbweather;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.valnebex.dbweather.base.BaseActivity;
import com.valnebex.dbweather.config.view.ConfigFragment;
import com.valnebex.dbweather.databinding.ActivityMainBinding;
import com.valnebex.dbweather.news.NewsFragment;
import com.valnebex.dbweather.ui.StateFragment;

/**
 * The main screen: the bottom bar switches between the weather, news and settings tabs.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // FragmentPagerAdapter calls getItem only when a page has no fragment yet, so each page's
        // fragment is created once and then kept by the fragment manager.
        binding.tabContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is weather and 1 is news; any other position falls to ConfigFragment,
                // which with getCount of 3 means only position 2.
                return position == 0 ? new StateFragment() : position == 1 ? new NewsFragment() : new ConfigFragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // Tab ids map to the getItem positions: newsTab to 1, settingsTab to 2, any other id to 0.
        // false switches pages without the scroll animation.
        binding.mainNavigationBar.setOnTabSelectListener(tabId -> binding.tabContent.setCurrentItem(
                tabId == R.id.newsTab ? 1 : tabId == R.id.settingsTab ? 2 : 0, false));
    }
}
