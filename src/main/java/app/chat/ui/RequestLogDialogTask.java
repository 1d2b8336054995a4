/*
 * Coroutine body that builds and shows a dialog listing the given files in a RecyclerView. invoke
 * builds a fresh instance with create, runs it, ignores its value and returns Unit. invokeSuspend
 * fills a RequestLogDialog with the activity, the files and an AlertDialog whose two buttons share
 * one click listener built from the fragment and the files. It then sets a title in the shared
 * typeface, places the list inside a padded RelativeLayout, shows the dialog and resizes its
 * window.
 */
package app.chat.ui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import java.util.ArrayList;

import app.chat.requestlog.RequestLogAdapter;
import app.chat.requestlog.RequestLogDialog;
import app.chat.state.UiUtils;
import app.ui4.TypefaceSpanCompat;

import dialog.AlertDialogHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RequestLogDialogTask extends SuspendLambda implements Function2 {
    public final ChatFragment fragment;
    public final ArrayList files;

    public RequestLogDialogTask(ChatFragment fragment, ArrayList files, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestLogDialogTask(fragment, files, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RequestLogDialogTask task = (RequestLogDialogTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r3.h_2.b0(result);
        Fragment fragment = this.fragment;
        // The activity is used as a Context without any null check, so this body must run while
        // the fragment is attached.
        Context activity = fragment.getActivity();
        ArrayList files = this.files;
        com.calrira.locus.g_2 clickListener = new com.calrira.locus.g_2(3, fragment, files);
        RequestLogDialog logDialog = new RequestLogDialog();
        // files starts as an empty list and is replaced by the given list once the AlertDialog
        // exists.
        logDialog.files = new ArrayList<>();
        logDialog.context = activity;
        AlertDialog.Builder builder = AlertDialogHelper.createDialog(activity);
        Application application = MobilistenInitProvider.p;
        // The button labels come from the app-wide context holder, while the title below comes
        // from the activity.
        builder.setPositiveButton(AppContextHolder.getContext().getString(R.string.livechat_requestlog_positive_button), clickListener);
        String negativeText = AppContextHolder.getContext().getString(R.string.livechat_requestlog_negative_button);
        // The positive and negative buttons share the same click listener instance.
        builder.setNegativeButton(negativeText, clickListener);
        AlertDialog dialog = builder.create();
        logDialog.dialog = dialog;
        // Making the RequestLogDialog the show listener means its onShow callback fires when
        // dialog.show() runs below.
        dialog.setOnShowListener(logDialog);
        logDialog.files = files;
        Typeface typeface = UiUtils.typeface;
        TypefaceSpanCompat typefaceSpan = new TypefaceSpanCompat(typeface);
        String title = activity.getString(R.string.livechat_requestlog_title);
        SpannableString spannableTitle = new SpannableString(title);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole title, so all
        // of it uses the shared typeface.
        spannableTitle.setSpan(typefaceSpan, 0, spannableTitle.length(), 33);
        dialog.setTitle(spannableTitle);
        logDialog.container = new RelativeLayout(activity);
        (logDialog.recyclerView = new RecyclerView(activity, null)).setHasFixedSize(true);
        logDialog.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        logDialog.recyclerView.setAdapter(new RequestLogAdapter(logDialog));
        logDialog.container.addView(logDialog.recyclerView);
        // -1 is MATCH_PARENT, so the list fills the container in both directions.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        logDialog.recyclerView.setLayoutParams(layoutParams);
        // Padding is 24dp on the left, right and bottom and 16dp on top, converted to pixels.
        logDialog.recyclerView.setPadding(UiUtils.dpToPx(24.0F), UiUtils.dpToPx(16.0F), UiUtils.dpToPx(24.0F), UiUtils.dpToPx(24.0F));
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -1);
        logDialog.container.setLayoutParams(containerParams);
        dialog.setView(logDialog.container);
        dialog.show();
        // This is done after show(), once the dialog window exists. The width is the display width
        // minus 60dp and the height is two thirds of the display height; for example, a 1080x1920
        // px display where dpToPx(60) is 180 gives 900x1280.
        dialog.getWindow().setLayout(UiUtils.getDisplayWidth() - UiUtils.dpToPx(60.0F), (int) (UiUtils.getDisplayHeight() / 1.5));
        return Unit.INSTANCE;
    }
}
