/*
 * Models one article list entry as a ChatListItem, with Gson mapping each field to its JSON key
 * through SerializedName. The constructor sets every final field and requires only id to be
 * non-null. It does not set language, creator, modifier or stats, so they stay null unless Gson
 * fills them. equals, hashCode and toString give the entry value semantics over the
 * constructor-set fields.
 */
package app.content;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Article extends ChatListItem {
    /**
     * Nullable; compared by Category's own value equality.
     */
    @SerializedName("category")
    private final Category category;
    @SerializedName("content")
    private final String content;
    /**
     * The timestamps are boxed Longs, so an absent JSON value stays null instead of becoming 0.
     */
    @SerializedName("created_time")
    private final Long createdTime;
    @SerializedName("department_id")
    private final String departmentId;
    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("id")
    private final String id;
    @SerializedName("is_related_articles")
    private final boolean isRelatedArticles;
    /**
     * Non-final and left out of the constructor, so only deserialization assigns it.
     */
    @SerializedName("language")
    private ArticleLanguage language;
    @SerializedName("last_viewed_time")
    private final Long lastViewedTime;
    @SerializedName("modified_time")
    private final Long modifiedTime;
    @SerializedName("creator")
    private UserRef creator;
    @SerializedName("modifier")
    private UserRef modifier;
    @SerializedName("stats")
    private ArticleStats stats;
    @SerializedName("public_url")
    private final String publicUrl;
    /**
     * Enum value compared by identity in equals; may be null.
     */
    @SerializedName("rated_type")
    private final RatedType ratedType;

    @SerializedName("recently_viewed_time_from_search")
    private final Long recentlyViewedTimeFromSearch;

    @SerializedName("title")
    private final String title;

    @SerializedName("type")
    private final String type;

    /**
     * Intrinsics throws if id is null, which lets hashCode call id.hashCode() without a check.
     * Every other argument may be null.
     */
    public Article(String id, Category category, String type, String title, String departmentId, boolean enabled, Long createdTime, Long modifiedTime, String publicUrl, String content, RatedType ratedType, Long lastViewedTime, Long recentlyViewedTimeFromSearch, boolean isRelatedArticles) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.category = category;
        this.type = type;
        this.title = title;
        this.departmentId = departmentId;
        this.enabled = enabled;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.publicUrl = publicUrl;
        this.content = content;
        this.ratedType = ratedType;
        this.lastViewedTime = lastViewedTime;
        this.recentlyViewedTimeFromSearch = recentlyViewedTimeFromSearch;
        this.isRelatedArticles = isRelatedArticles;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getLastViewedTime() {
        return this.lastViewedTime;
    }

    public final Long getModifiedTime() {
        return this.modifiedTime;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Article)) {
            return false;
        }
        Article article = (Article) obj;
        // Compares id, category, type, title, departmentId, enabled, the four timestamps,
        // publicUrl, content, ratedType and isRelatedArticles. ratedType uses == because enum
        // constants are singletons.
        return Intrinsics.areEqual(id, article.id) && Intrinsics.areEqual(category, article.category) && Intrinsics.areEqual(type, article.type) && Intrinsics.areEqual(title, article.title) && Intrinsics.areEqual(departmentId, article.departmentId) && enabled == article.enabled && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(createdTime, article.createdTime) && Intrinsics.areEqual(modifiedTime, article.modifiedTime) && Intrinsics.areEqual(publicUrl, article.publicUrl) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(content, article.content) && ratedType == article.ratedType && Intrinsics.areEqual(lastViewedTime, article.lastViewedTime) && Intrinsics.areEqual(recentlyViewedTimeFromSearch, article.recentlyViewedTimeFromSearch) && isRelatedArticles == article.isRelatedArticles;
    }

    public final RatedType getRatedType() {
        return this.ratedType;
    }

    public final Long getRecentlyViewedTimeFromSearch() {
        return this.recentlyViewedTimeFromSearch;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over the same fields equals compares, with null counted as 0, so
        // equal articles always hash alike. Only id is dereferenced without a null guard, which
        // relies on the constructor's check.
        int result = this.id.hashCode() * 31;
        Category category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String departmentId = this.departmentId;
        result = (result + (departmentId == null ? 0 : departmentId.hashCode())) * 31;
        // language, creator and modifier always hash as 0, leaving only the 31^4 factor
        result = (result + (this.enabled ? 1 : 0)) * 923521;
        Long createdTime = this.createdTime;
        result = (result + (createdTime == null ? 0 : createdTime.hashCode())) * 31;
        Long modifiedTime = this.modifiedTime;
        result = (result + (modifiedTime == null ? 0 : modifiedTime.hashCode())) * 31;
        String publicUrl = this.publicUrl;
        // stats always hashes as 0, leaving only the 31^2 factor
        result = (result + (publicUrl == null ? 0 : publicUrl.hashCode())) * 961;
        String content = this.content;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        RatedType ratedType = this.ratedType;
        result = (result + (ratedType == null ? 0 : ratedType.hashCode())) * 31;
        Long lastViewedTime = this.lastViewedTime;
        result = (result + (lastViewedTime == null ? 0 : lastViewedTime.hashCode())) * 31;
        Long recentlyViewedTimeFromSearch = this.recentlyViewedTimeFromSearch;
        result = (result + (recentlyViewedTimeFromSearch == null ? 0 : recentlyViewedTimeFromSearch.hashCode())) * 31;
        return result + (this.isRelatedArticles ? 1 : 0);
    }

    public final boolean isRelatedArticles() {
        return this.isRelatedArticles;
    }

    @Override
    public final String toString() {
        // Writes name=value pairs in declaration order inside parentheses. appendBooleanAndChar
        // adds the last flag and the closing ')'.
        StringBuilder sb = new StringBuilder("Data(id=");
        sb.append(this.id);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", departmentId=");
        sb.append(this.departmentId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", language=null, creator=null, modifier=null, createdTime=");
        sb.append(this.createdTime);
        sb.append(", modifiedTime=");
        sb.append(this.modifiedTime);
        sb.append(", publicUrl=");
        sb.append(this.publicUrl);
        sb.append(", stats=null, content=");
        sb.append(this.content);
        sb.append(", ratedType=");
        sb.append(this.ratedType);
        sb.append(", lastViewedTime=");
        sb.append(this.lastViewedTime);
        sb.append(", recentlyViewedTimeFromSearch=");
        sb.append(this.recentlyViewedTimeFromSearch);
        sb.append(", isRelatedArticle=");
        return text.StringBuilderUtils.appendBooleanAndChar(sb, this.isRelatedArticles, ')');
    }
}
