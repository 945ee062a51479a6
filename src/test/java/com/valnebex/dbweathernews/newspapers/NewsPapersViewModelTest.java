/*
 * Tests NewsPapersViewModel in two ways: grouping articles into papers by source and sorting those
 * papers by name, and loading papers through loadNewsPapers with a Proxy repository. In the load
 * test, getSubscribedSources returns a processor the test drives. Every other call returns a new
 * processor recorded in order, so each emitted subscription list gets its own article read. The
 * test checks that a read for an older list cannot overwrite the papers built from the newer one.
 */
package com.valnebex.dbweathernews.newspapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valnebex.dbweather.Wait;

import com.valnebex.dbweathernews.model.NewsPaperModel;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsPapersViewModelTest {

    private static Article article(String sourceId, String title) {
        // Only the source id, title and URL are set, and the URL is made from the title so each
        // article differs.
        return new Article(sourceId, null, title, null, "http://x/" + title, null, null);
    }

    @Test
    public void articlesGroupIntoOnePaperPerSourceSortedByName() {
        // Every method of this repository returns null; the grouping and sorting below work on the
        // given list alone.
        LivesRepository unused = (LivesRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{LivesRepository.class}, (proxy, method, args) -> null);
        NewsPapersViewModel viewModel = new NewsPapersViewModel(unused);

        List<NewsPaperModel> papers = viewModel.groupArticlesBySource(Arrays.asList(
                article("wire", "w1"), article("daily", "d1"), article("wire", "w2")), "staff");
        List<NewsPaperModel> sorted = NewsPapersViewModel.SortByName.INSTANCE.sortByName(papers);

        List<String> shown = new ArrayList<>();
        for (NewsPaperModel paper : sorted) {
            shown.add(paper.getName() + ":" + paper.getChildren().size() + ":" + paper.getChildren().get(0).getTitle());
        }
        // From wire/w1, daily/d1 and wire/w2 come two papers: daily with d1, and wire with w1 then
        // w2, keeping the input order inside a paper.
        assertEquals(Arrays.asList("daily:1:d1", "wire:2:w1"), shown);
        assertEquals("w2", sorted.get(1).getChildren().get(1).getTitle());
    }

    @Test
    public void articlesReadAgainForOlderSubscriptionsDoNotReplaceTheLatestPapers() {
        PublishProcessor<List<Source>> subscribed = PublishProcessor.create();
        List<PublishProcessor<List<Article>>> articleReads = new CopyOnWriteArrayList<>();
        NewsPapersViewModel viewModel = new NewsPapersViewModel((LivesRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{LivesRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSubscribedSources")) return subscribed;
                    PublishProcessor<List<Article>> read = PublishProcessor.create();
                    articleReads.add(read);
                    return read;
                }));
        viewModel.loadNewsPapers(BehaviorSubject.create(), "staff");
        Source daily = new Source("daily", "daily", null, null, null, null, null, true);
        subscribed.onNext(Collections.singletonList(daily));
        Wait.until(() -> articleReads.size() == 1);
        // The second list adds "wire", so articleReads.get(1) belongs to both subscribed sources
        // and get(0) to "daily" alone.
        subscribed.onNext(Arrays.asList(daily, new Source("wire", "wire", null, null, null, null, null, true)));
        Wait.until(() -> articleReads.size() == 2);

        // The newer read gives one article per source, hence two papers.
        articleReads.get(1).onNext(Arrays.asList(article("daily", "d1"), article("wire", "w1")));
        Wait.until(() -> viewModel.getNewsPapers().getValue() != null);
        // a write to the articles table makes every open read emit again
        articleReads.get(0).onNext(Collections.singletonList(article("daily", "d1")));
        // Runs whatever the older read queued on the main looper; had its one-article list been
        // applied, there would be a single paper instead of two.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewModel.getNewsPapers().getValue().size());
    }
}
