package app.chat.model;

import app.util.SdkUtils;

import java.util.List;

/**
 * Each constant's apiValue matches its annotated name. When adding a constant, keep the two in
 * step.
 */
public enum MessageType{
    @fb.b_2("question")
    Question("question"),
    @fb.b_2("text")
    Text("text"),
    @fb.b_2("image")
    Image("image"),
    @fb.b_2("audio")
    Audio("audio"),
    @fb.b_2("video")
    Video("video"),
    @fb.b_2("file")
    File("file"),
    /**
     * Many constant names differ from their api values, for example InfoMessage is "info" and
     * RequestLog is "applogs". Match on apiValue, not on name().
     */
    @fb.b_2("info")
    InfoMessage("info"),
    @fb.b_2("feedback")
    Feedback("feedback"),
    @fb.b_2("applogs")
    RequestLog("applogs"),
    @fb.b_2("inline_form")
    InlineForm("inline_form"),
    @fb.b_2("article")
    Article("article"),
    @fb.b_2("select")
    WidgetSingleSelection("select"),
    @fb.b_2("happiness-rating")
    WidgetHappinessRating("happiness-rating"),
    @fb.b_2("like")
    WidgetLikeRating("like"),
    @fb.b_2("multiple-select")
    WidgetMultiSelect("multiple-select"),
    @fb.b_2("calendar")
    WidgetCalendar("calendar"),
    @fb.b_2("star-rating")
    WidgetStarRating("star-rating"),
    @fb.b_2("range-calendar")
    WidgetRangeCalendar("range-calendar"),
    @fb.b_2("timeslots")
    WidgetTimeslots("timeslots"),
    @fb.b_2("date-timeslots")
    WidgetDateTimeslots("date-timeslots"),
    @fb.b_2("widget_location")
    WidgetLocation("widget_location"),
    @fb.b_2("slider")
    WidgetSlider("slider"),
    @fb.b_2("range-slider")
    WidgetRangeSlider("range-slider"),
    @fb.b_2("name")
    WidgetInputName("name"),
    @fb.b_2("email")
    WidgetInputEmail("email"),
    @fb.b_2("tel")
    WidgetInputTelephone("tel"),
    @fb.b_2("url")
    WidgetInputUrl("url"),
    @fb.b_2("drop-down")
    WidgetInputDropdown("drop-down"),
    @fb.b_2("password")
    WidgetInputPassword("password"),
    @fb.b_2("images")
    WidgetImage("images"),
    @fb.b_2("links")
    WidgetLinks("links"),
    @fb.b_2("articles")
    WidgetArticles("articles"),
    @fb.b_2("single-product")
    WidgetSingleProduct("single-product"),
    @fb.b_2("multiple-product")
    WidgetMultipleProduct("multiple-product"),
    @fb.b_2("suggestions")
    WidgetSuggestions("suggestions"),
    @fb.b_2("widget_video")
    WidgetVideo("widget_video"),
    @fb.b_2("location")
    Location("location"),
    @fb.b_2("skip")
    Skip("skip"),
    @fb.b_2("reopen_question")
    ReopenQuestion("reopen_question"),
    @fb.b_2("load_more")
    LoadMore("load_more");

    @org.jetbrains.annotations.NotNull
    public final String apiValue;

    /**
     * These are the seven basic content types, including Location but no widget types, in the
     * order listed.
     */
    public static final List<MessageType> defaultTypes = SdkUtils.listOf(new MessageType[]{MessageType.Question,
            MessageType.Text, MessageType.Image, MessageType.Audio, MessageType.Video, MessageType.File,
            MessageType.Location});

    MessageType(java.lang.String apiValue) {
        this.apiValue = apiValue;
    }
}
