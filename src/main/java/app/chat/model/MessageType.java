/*
 * Names each kind of chat message or widget and binds it, through Gson, to the string the JSON
 * uses for it. Each constant also stores that same string in apiValue, so code can send or match
 * the string without going through Gson. defaultTypes picks seven basic kinds out of the full set.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

public enum MessageType{
    @SerializedName("question")
    Question("question"),
    @SerializedName("text")
    Text("text"),
    @SerializedName("image")
    Image("image"),
    @SerializedName("audio")
    Audio("audio"),
    @SerializedName("video")
    Video("video"),
    @SerializedName("file")
    File("file"),
    @SerializedName("info")
    InfoMessage("info"),
    @SerializedName("feedback")
    Feedback("feedback"),
    @SerializedName("applogs")
    RequestLog("applogs"),
    @SerializedName("inline_form")
    InlineForm("inline_form"),
    @SerializedName("article")
    Article("article"),
    @SerializedName("select")
    WidgetSingleSelection("select"),
    @SerializedName("happiness-rating")
    WidgetHappinessRating("happiness-rating"),
    @SerializedName("like")
    WidgetLikeRating("like"),
    @SerializedName("multiple-select")
    WidgetMultiSelect("multiple-select"),
    @SerializedName("calendar")
    WidgetCalendar("calendar"),
    @SerializedName("star-rating")
    WidgetStarRating("star-rating"),
    @SerializedName("range-calendar")
    WidgetRangeCalendar("range-calendar"),
    @SerializedName("timeslots")
    WidgetTimeslots("timeslots"),
    @SerializedName("date-timeslots")
    WidgetDateTimeslots("date-timeslots"),
    @SerializedName("widget_location")
    WidgetLocation("widget_location"),
    @SerializedName("slider")
    WidgetSlider("slider"),
    @SerializedName("range-slider")
    WidgetRangeSlider("range-slider"),
    @SerializedName("name")
    WidgetInputName("name"),
    @SerializedName("email")
    WidgetInputEmail("email"),
    @SerializedName("tel")
    WidgetInputTelephone("tel"),
    @SerializedName("url")
    WidgetInputUrl("url"),
    @SerializedName("drop-down")
    WidgetInputDropdown("drop-down"),
    @SerializedName("password")
    WidgetInputPassword("password"),
    @SerializedName("images")
    WidgetImage("images"),
    @SerializedName("links")
    WidgetLinks("links"),
    @SerializedName("articles")
    WidgetArticles("articles"),
    @SerializedName("single-product")
    WidgetSingleProduct("single-product"),
    @SerializedName("multiple-product")
    WidgetMultipleProduct("multiple-product"),
    @SerializedName("suggestions")
    WidgetSuggestions("suggestions"),
    @SerializedName("widget_video")
    WidgetVideo("widget_video"),
    @SerializedName("location")
    Location("location"),
    @SerializedName("skip")
    Skip("skip"),
    @SerializedName("reopen_question")
    ReopenQuestion("reopen_question"),
    @SerializedName("load_more")
    LoadMore("load_more");

    /**
     * Always equal to the constant's SerializedName text. A new constant needs both set to the
     * same string, or Gson and the code reading apiValue will disagree.
     */
    @org.jetbrains.annotations.NotNull
    public final String apiValue;

    /**
     * Holds Question, Text, Image, Audio, Video, File and Location in that order; widget, info,
     * feedback and the other kinds are left out. It is built during class initialization, after
     * all constants already exist.
     */
    public static final List<MessageType> defaultTypes = CollectionsKt.listOf(new MessageType[]{MessageType.Question,
            MessageType.Text, MessageType.Image, MessageType.Audio, MessageType.Video, MessageType.File,
            MessageType.Location});

    /**
     * Stores the string as given, without checking it against the annotation.
     */
    MessageType(java.lang.String apiValue) {
        this.apiValue = apiValue;
    }
}
