/*
 * A PagerAdapter whose every page is built from scratch. instantiateItem inflates an articles page
 * and wraps it in an ArticlesAdapter. It then gives that adapter to an ArticleListPresenterImpl
 * made from the paper's children, binding it before asking it to load. Each page's root view is
 * both what is added to the pager and the key the pager tracks it by.
 */
package com.valnebex.dbweather.news.newspaper;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.ArticlesFeatureBinding;
import com.valnebex.dbweathernews.list.presenter.ArticleListPresenterImpl;
import com.valnebex.dbweathernews.list.view.ArticleListPresenter;
import com.valnebex.dbweathernews.model.NewsPaperModel;

import java.util.Collections;
import java.util.List;

/**
 * One page per newspaper, titled with its name; each page lists the paper's articles.
 */
final class NewspapersAdapter extends PagerAdapter {
    /**
     * Empty until setPapers runs, so the pager starts with no pages; the given list is kept as it
     * is.
     */
    private List<NewsPaperModel> papers = Collections.emptyList();

    void setPapers(List<NewsPaperModel> papers) {
        this.papers = papers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return papers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return papers.get(position).getDisplayName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArticlesFeatureBinding page = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.articles_feature, container, false);
        ArticlesAdapter articles = new ArticlesAdapter(page);
        ArticleListPresenter presenter = new ArticleListPresenterImpl(papers.get(position).getChildren());
        // bind comes first so the presenter has its view before loadArticles reports to it.
        presenter.bind(articles);
        presenter.loadArticles(articles);
        // The pager shows only views that are added to the container here.
        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // This works because instantiateItem returns the page's root view as the key.
        return view == page;
    }

    @Override
    public int getItemPosition(Object page) {
        // Pages are made again for every new list of papers.
        return POSITION_NONE;
    }
}
