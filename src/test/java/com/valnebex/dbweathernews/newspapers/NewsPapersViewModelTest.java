package com.valnebex.dbweathernews.newspapers;

import static org.junit.Assert.assertEquals;

import com.valnebex.dbweathernews.model.NewsPaperModel;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NewsPapersViewModelTest {

    private static Article article(String sourceId, String title) {
        return new Article(sourceId, null, title, null, "http://x/" + title, null, null);
    }

    @Test
    public void articlesGroupIntoOnePaperPerSourceSortedByName() {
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
        assertEquals(Arrays.asList("daily:1:d1", "wire:2:w1"), shown);
        assertEquals("w2", sorted.get(1).getChildren().get(1).getTitle());
    }
}
