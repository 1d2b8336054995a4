/*
 * Declares the HTTP endpoints for article categories, article lists, article translations and
 * article votes as a Retrofit interface whose methods are Kotlin suspend functions seen from Java.
 * Each method takes a trailing Continuation and returns Object. Every path is rooted at the screen
 * name, and three of the four calls also pass an app id as a query parameter.
 */
package support.api;

import ar.p0_2;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import net.renladex.suspend.v0_2;

/**
 * API Used to Perform Actions on Articles
 */
public interface ArticlesApi {
    /**
     * Only the category listing uses the v3 path; the other three calls use v2.
     */
    @GET("/visitor/v3/{screen_name}/articlecategories")
    public abstract Object getArticleCategories(
            @Path("screen_name") String screenName,
            @Query("app_id") String appId,
            @Query("language_code") String languageCode,
            @Query("department_id") String department_id,
            @Query("parent_category_id") String parentCategoryId,
            Continuation<? super v0_2<Object>> continuation
    );

    /**
     * page and limit are primitive ints, so they are always sent, while the String and Boolean
     * queries may be null, and Retrofit leaves null query values out of the URL.
     */
    @GET("/visitor/v2/{screen_name}/articles")
    public abstract Object getArticles(
            @Path("screen_name") String screenName,
            @Query("app_id") String appId,
            @Query("department_id") String departmentId,
            @Query("category_id") String categoryId,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("search_query") String searchQuery,
            @Query("language_code") String language,
            @Query("include_child_category_articles") Boolean includeChildCategoryArticles,
            @Query("channel") String channel,
            Continuation<? super v0_2<Object>> continuation
    );

    /**
     * All three identifiers go into the path, and Retrofit rejects a null path value, so none of
     * them may be null.
     */
    @GET("/visitor/v2/{screen_name}/articles/{article_id}/translations/{language_code}")
    public abstract Object getArticleTranslations(
            @Path("screen_name") String screenName,
            @Path("article_id") String articleId,
            @Path("language_code") String languageCode,
            @Query("app_id") String app_id,
            Continuation<? super v0_2<Object>> continuation
    );

    /**
     * Unlike the reads, this POST sends its body through the configured converter and sends no app
     * id.
     */
    @POST("/visitor/v2/{screen_name}/articles/{article_id}/vote")
    public abstract Object voteArticle(
            @Path("screen_name") String portalId,
            @Path("article_id") String articleId,
            @Body p0_2 body,
            Continuation<? super v0_2<Object>> continuation
    );

}
