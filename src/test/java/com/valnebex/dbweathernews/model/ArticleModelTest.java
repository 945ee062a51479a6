/*
 * Checks the natural ordering of ArticleModel and LiveModel under Collections.sort.
 */
package com.valnebex.dbweathernews.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ArticleModelTest {

    private static ArticleModel publishedAt(String time) {
        // The time string fills two arguments and ends the URL, so each model made here is told
        // apart by it.
        return new ArticleModel("author", time, null, "http://x/" + time, null, time, "source");
    }

    @Test
    public void articlesSortByPublishTimeMinutesThenHoursThenOthers() {
        List<ArticleModel> articles = new ArrayList<>();
        for (String time : Arrays.asList("3d", "2h", "...", "90m", "5m", "2w")) {
            articles.add(publishedAt(time));
        }
        Collections.sort(articles);
        List<String> order = new ArrayList<>();
        for (ArticleModel article : articles) {
            order.add(article.getPublishedAt());
        }
        // Minute values come first in numeric order (5m before 90m), then hours (2h), then the
        // rest; "...", "2w" and "3d" end up in plain string order, not in the order they were
        // added.
        assertEquals(Arrays.asList("5m", "90m", "2h", "...", "2w", "3d"), order);
    }

    @Test
    public void livesSortByName() {
        List<LiveModel> lives = new ArrayList<>(Arrays.asList(
                new LiveModel("sport", "u1", false), new LiveModel("news", "u2", true), new LiveModel("music", "u3", false)));
        Collections.sort(lives);
        List<String> order = new ArrayList<>();
        for (LiveModel live : lives) {
            order.add(live.getName());
        }
        // Names sort alphabetically; the favourite flag, true only for "news", plays no part.
        assertEquals(Arrays.asList("music", "news", "sport"), order);
    }
}
