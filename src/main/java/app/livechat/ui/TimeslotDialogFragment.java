/*
 * Shows a dialog with no system title that inflates a timeslot layout and installs that layout's
 * toolbar as the host activity's support action bar, with a cancel icon as the up button. In
 * onActivityCreated, the argument string under "data" is parsed from JSON into a FormMessage and
 * handed to StringBuilderUtils.process. onCreateView turns on the options menu, so
 * onCreateOptionsMenu and onOptionsItemSelected run only after the view exists. The menu's first
 * item gets a "done" title drawn in the shared typeface, and the home button is handled as a Back
 * press.
 */
package app.livechat.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.FormMessage;
import app.chat.state.UiUtils;
import app.provider2.JsonConfig;
import app.ui4.TypefaceSpanCompat;
import text.StringBuilderUtils;

import com.zentenia.marcus.theatres.R;

public class TimeslotDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    public Toolbar toolbar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments nothing is parsed or processed.
            FormMessage data = JsonConfig.gson.fromJson(bundle.getString("data"), FormMessage.class);
            StringBuilderUtils.process(data);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The layout brings its own toolbar, so the window's title bar is removed; the request has
        // to come before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing drops items that the activity or other fragments added, so only this fragment's
        // menu appears.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.siq_menu_calendar, menu);

        Typeface face = UiUtils.typeface;

        TypefaceSpanCompat typefaceSpanCompat = new TypefaceSpanCompat(face);

        // When the fragment is detached there is no context, and the item keeps the title it was
        // inflated with.
        if (getContext() != null) {
            String withDoneOption = getContext().getString(R.string.livechat_widgets_done);
            SpannableString mNewTitle = new SpannableString(withDoneOption);
            // The span covers the whole string, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either end from picking up the typeface.
            mNewTitle.setSpan(typefaceSpanCompat, 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            menu.getItem(0).setTitle(mNewTitle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.siq_dialog_fragment_timeslot, container, false);

        toolbar = (Toolbar) layout.findViewById(R.id.siq_dialog_toolbar);
        toolbar.setElevation(UiUtils.toPx(7));
        // The host must be an AppCompatActivity, or the cast throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.salesiq_vector_cancel_light);
        }

        RelativeLayout timeslot_tz_parent = layout.findViewById(R.id.siq_timeslot_tz_parent);

        TextView siq_tz_title = layout.findViewById(R.id.siq_tz_title);
        siq_tz_title.setTypeface(UiUtils.titleTypeface);

        TextView siq_tz = layout.findViewById(R.id.siq_tz);
        siq_tz.setTypeface(UiUtils.typeface);

        RecyclerView timeslot_list = layout.findViewById(R.id.siq_timeslot_list);

        // Without this the framework never calls the two menu callbacks in this class.
        setHasOptionsMenu(true);
        return layout;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up and cancel icon set in onCreateView reports this id, and it is treated the same
        // as the device Back key.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
