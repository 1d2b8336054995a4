/*
 * Holds eight untyped slots, a to h, that different callers fill with unrelated kinds of values
 * and then cast to the types they expect. The no-argument constructor leaves every slot null, for
 * use as a plain holder as in the media description creator. The Context constructor fills the
 * slots with calendar style values and a Paint. a() reads the slots as report properties, and b()
 * reads b, c and d as form views. Because each use casts differently, one instance only works for
 * the use that filled it.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.datepicker.k_2;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import report.ReportPayload;
import report.ReportSession;
import report.SdkReport;

import app.theme.SdkUtils;

public final class d_2 {
    public Object b;
    public Object h;
    public Object f;
    public Object d;
    public Object g;
    public Object e;
    public Object a;
    public Object c;

    public d_2() {
    }

    /**
     * Resolves materialCalendarStyle, reads the MaterialCalendar styleable from it, and builds
     * each QueryParams slot from the resource id at one styleable index, with 0 when unset. Index
     * 7 supplies the color list whose default color goes into the Paint stored in h. The
     * TypedArray is recycled only after every read, since reading it after recycle is not allowed.
     */
    public d_2(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, k_2.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        this.a = params.QueryParams.fromResource(attributes.getResourceId(4, 0), context);
        this.g = params.QueryParams.fromResource(attributes.getResourceId(2, 0), context);
        this.b = params.QueryParams.fromResource(attributes.getResourceId(3, 0), context);
        this.c = params.QueryParams.fromResource(attributes.getResourceId(5, 0), context);
        ColorStateList colorStateListCompat = MaterialResources.getColorStateList(context, attributes, 7);
        this.d = params.QueryParams.fromResource(attributes.getResourceId(9, 0), context);
        this.e = params.QueryParams.fromResource(attributes.getResourceId(8, 0), context);
        this.f = params.QueryParams.fromResource(attributes.getResourceId(10, 0), context);
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colorStateListCompat.getDefaultColor());
        attributes.recycle();
    }

    // Builds the report, failing when any required property is unset
    public final SdkReport a() {
        // Each unset property's name is appended with a leading space, so one exception lists them
        // all. For example, with a and d unset the message is "Missing required properties:
        // sdkVersion installationUuid". Slots g and h are not checked and may stay null.
        String missing = "";
        if (this.a == null) {
            missing = " sdkVersion";
        }
        if (this.b == null) {
            missing = missing.concat(" gmpAppId");
        }
        if (this.c == null) {
            missing = text.StringBuilderUtils.concat(missing, " platform");
        }
        if (this.d == null) {
            missing = text.StringBuilderUtils.concat(missing, " installationUuid");
        }
        if (this.e == null) {
            missing = text.StringBuilderUtils.concat(missing, " buildVersion");
        }
        if (this.f == null) {
            missing = text.StringBuilderUtils.concat(missing, " displayVersion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The casts require c to be an Integer, g a ReportSession and h a ReportPayload; any other
        // type fails with ClassCastException.
        return new SdkReport((String) this.a, (String) this.b, (Integer) this.c, (String) this.d, (String) this.e, (String) this.f, (ReportSession) this.g, (ReportPayload) this.h);
    }

    /**
     * Switches a form field between its error look and its normal look, using d as the message
     * view, c as the title and b as the outlined container. The error path shows d with a fixed
     * error string, sets the title color and gives the container a rounded drawable, built with
     * 4dp and 1dp values, in the error color. The normal path hides d and restores the title and
     * outline colors. It leaves d's text as it was.
     */
    public final void b(boolean hasError) {
        if (hasError) {
            ((TextView) this.d).setVisibility(View.VISIBLE);
            text.StringBuilderUtils.setTextColorAttr((TextView) this.c, com.zentenia.marcus.theatres.R.attr.siq_forms_errorcolor);
            ((RelativeLayout) this.b).setBackground(SdkUtils.createRoundedDrawable(0, app.chat.state.UiUtils.dpToPx(4.0f), app.chat.state.UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(com.zentenia.marcus.theatres.R.attr.siq_forms_errorcolor, ((RelativeLayout) this.b).getContext())));
            ((TextView) this.d).setText(com.zentenia.marcus.theatres.R.string.livechat_messages_prechatform_traditional_dept_error);
            return;
        }
        ((TextView) this.d).setVisibility(View.GONE);
        text.StringBuilderUtils.setTextColorAttr((TextView) this.c, com.zentenia.marcus.theatres.R.attr.siq_forms_inputfield_title_textcolor);
        ((RelativeLayout) this.b).setBackground(SdkUtils.createRoundedDrawable(0, app.chat.state.UiUtils.dpToPx(4.0f), app.chat.state.UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(com.zentenia.marcus.theatres.R.attr.siq_forms_outlineboxcolor, ((RelativeLayout) this.b).getContext())));
    }
}
