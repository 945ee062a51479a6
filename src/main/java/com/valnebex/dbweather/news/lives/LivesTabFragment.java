/*
 * Pages between all lives at position 0 and favourite lives at position 1, with titles from string
 * resources. setupWithViewPager builds the tabs from those titles and keeps tab and page selection
 * in step.
 */
package com.valnebex.dbweather.news.lives;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.FragmentLivesTabBinding;
import com.valnebex.dbweather.news.lives.favorite.FavoriteLivesFragment;
import com.valnebex.dbweather.news.lives.page.live.LiveNewsFragment;

/**
 * The lives tab (fragment_lives_tab): pages between all lives and the favourite lives.
 */
public class LivesTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLivesTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lives_tab, container, false);
        // The child fragment manager scopes these pages to this fragment, which is itself a page
        // inside the news tab's pager.
        binding.livesPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new LiveNewsFragment() : new FavoriteLivesFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 is titled lives_tab and any other position favorite_lives_tab,
                // matching the choice in getItem.
                return getString(position == 0 ? R.string.lives_tab : R.string.favorite_lives_tab);
            }
        });
        // This must follow setAdapter, so the tabs are created from the adapter's count and
        // titles.
        binding.livesTabs.setupWithViewPager(binding.livesPager);
        return binding.getRoot();
    }
}
