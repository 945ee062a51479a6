/*
 * Hosts the news tab as a two-page pager, with the newspapers on page 0 and the lives on page 1,
 * switched by the top tab bar.
 */
package com.valnebex.dbweather.news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.FragmentNewsTabBinding;
import com.valnebex.dbweather.news.lives.LivesTabFragment;
import com.valnebex.dbweather.news.newspaper.NewspaperFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * The news tab: its top bar switches between the newspapers and the lives.
 */
public class NewsFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, as dagger.android expects for support fragments,
        // so injected members exist before later callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewsTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_tab, container, false);
        // The child fragment manager keeps the nested pages owned by this fragment; getItem makes
        // a page only when the pager holds none for that position.
        binding.newsTabContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new NewspaperFragment() : new LivesTabFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Any tab id other than livesTab selects page 0.
        binding.newsTopTabs.setOnTabSelectListener(tabId ->
                binding.newsTabContent.setCurrentItem(tabId == R.id.livesTab ? 1 : 0));
        return binding.getRoot();
    }
}
