/*
 * Extension functions that map news domain entities to presentation models and back. An article
 * goes through toArticleModel, which fills a missing author and turns the publish time into a
 * short elapsed label via elapsedTime. Lives and sources are copied field for field.
 */
package com.valnebex.dbweathernews.model

import com.valnebex.domain.entities.news.Article
import com.valnebex.domain.entities.news.Live
import com.valnebex.domain.entities.news.Source
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime

/**
 * An article without an author gets [defaultAuthorName]; its publish time becomes the time elapsed
 * until [currentTime] (see [elapsedTime]).
 */
fun Article.toArticleModel(defaultAuthorName: String, currentTime: Instant): ArticleModel =
    ArticleModel(author ?: defaultAuthorName, title, description, url, urlToImage,
        elapsedTime(publishedAt, currentTime), sourceId)

/**
 * Gives the same result as toArticleModel and adds no behaviour of its own.
 */
fun Article.toNewsPaperArticle(defaultAuthorName: String, currentTime: Instant): ArticleModel =
    toArticleModel(defaultAuthorName, currentTime)

@JvmOverloads
fun Live.toLiveModel(isFavorite: Boolean = false): LiveModel = LiveModel(name, url, isFavorite)

fun SourceModel.toSource(): Source =
    Source(id, name, description, url, category, language, country, subscribed)

fun Source.toSourceModel(): SourceModel =
    SourceModel(id, name, description, url, category, language, country, subscribed)

/**
 * Whole minutes under an hour ("5m"), whole hours under a day ("2h"), else whole days ("3d");
 * "..." when the time is unknown. These are the units ArticleModel orders by.
 */
private fun elapsedTime(publishedAt: String?, currentTime: Instant): String {
  if (publishedAt == null) return "..."
  // OffsetDateTime.parse throws DateTimeParseException when the text has no offset. A publish time
  // later than currentTime gives a negative count, which lands in the minutes branch, for example
  // "-5m".
  val minutes = Duration.between(OffsetDateTime.parse(publishedAt).toInstant(), currentTime).toMinutes()
  return when {
    minutes < 60 -> "${minutes}m"
    // Integer division truncates, so 150 minutes gives "2h" and 3000 minutes gives "2d".
    minutes < 24 * 60 -> "${minutes / 60}h"
    else -> "${minutes / (24 * 60)}d"
  }
}
