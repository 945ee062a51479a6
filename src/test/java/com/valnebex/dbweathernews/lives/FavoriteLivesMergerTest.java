/*
 * Checks that mergeFavorites turns each Live into a LiveModel with the same name and url, flagged
 * true only when its name is in the favourites list: "sport" is flagged, "news24" is not.
 */
package com.valnebex.dbweathernews.lives;

import static org.junit.Assert.assertEquals;

import com.valnebex.dbweathernews.model.LiveModel;
import com.valnebex.domain.entities.news.Live;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FavoriteLivesMergerTest {

    @Test
    public void livesNamedAmongTheFavoritesAreFlagged() {
        List<LiveModel> lives = FavoriteLivesMerger.INSTANCE.mergeFavorites(
                Arrays.asList(new Live("news24", "http://a"), new Live("sport", "http://b")),
                Collections.singletonList("sport"));

        assertEquals(Arrays.asList(new LiveModel("news24", "http://a", false), new LiveModel("sport", "http://b", true)),
                lives);
    }
}
