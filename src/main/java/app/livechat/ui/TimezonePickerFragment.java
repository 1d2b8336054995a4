/*
 * Lists time zones in a RecyclerView driven by ChatListAdapter, filters them from a search field
 * in the toolbar, and scrolls to the device's current zone when opened. The public timezones field
 * is the shared state. onCreateView fills it with AbstractEncoder.getTimeZones(null), and each
 * search keystroke replaces it with the result for the typed text and then notifies the adapter,
 * which was built with a reference to this fragment. The toolbar becomes the activity's support
 * action bar, and its back arrow hides the keyboard before going back.
 */
package app.livechat.ui;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.state.UiUtils;
import ui.chat.MenuExpandListener;
import app.serial.AbstractEncoder;
import app.theme.SdkUtils;
import app.ui.ChatListAdapter;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;

public class TimezonePickerFragment extends DialogFragment implements SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;
    public ChatListAdapter adapter;
    /**
     * Each element is used as a Map whose "id" entry is a String. The list starts empty so that
     * size() works before onCreateView has run.
     */
    public ArrayList timezones = new ArrayList();

    public TimezonePickerFragment() {
        new Handler();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.siq_menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        // This fragment receives each edit to the query and submits through onQueryTextChange and
        // onQueryTextSubmit.
        searchView.setOnQueryTextListener(this);
        // Not iconified, so the field shows as an open text box rather than as an icon that must
        // be tapped first.
        searchView.setIconifiedByDefault(false);
        // With no width cap, the field can take the full width of the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        ImageView searchMagIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        // Zero-size layout params hide the magnifier icon while leaving it in the view tree.
        searchMagIcon.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)
                searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTypeface(UiUtils.typeface);
        searchAutoComplete.setHint(R.string.abc_search_hint);

        // Expanding and collapsing the search item is handled by a MenuExpandListener that is
        // given this fragment.
        searchItem.setOnActionExpandListener(new MenuExpandListener(this, 2));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.siq_fragment_timezone_picker, container, false);

        Toolbar toolbar = (Toolbar) layout.findViewById(R.id.siq_dialog_toolbar);
        toolbar.setTitle(getString(R.string.livechat_widgets_calendar_timezone));
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.salesiq_vector_navigation_back);
        }
        // The icon exists only if the action bar setup above ran; SRC_ATOP keeps the icon's shape
        // and replaces its color with the theme's toolbar icon color.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter
                    (SdkUtils.getThemeColor(R.attr.siq_toolbar_iconcolor, toolbar.getContext()), PorterDuff.Mode.SRC_ATOP);
        }

        // A null query is passed here, while searches pass the typed text.
        timezones = AbstractEncoder.getTimeZones(null);

        recyclerView = (RecyclerView) layout.findViewById(R.id.siq_timezone_list);
        adapter = new ChatListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // position of the device's current time zone, -1 if it is not listed
        String id = TimeZone.getDefault().getID();
        int position = -1;
        int size = timezones.size();
        for (int i = 0; i < size; i++) {
            // A linear scan where the first match wins. If the device zone's ID sits at index 5,
            // position becomes 5, and an entry whose "id" is null never matches.
            if (id.equals((String) ((Map) timezones.get(i)).get("id"))) {
                position = i;
                break;
            }
        }
        recyclerView.scrollToPosition(position);

        setHasOptionsMenu(true);
        return layout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The search field may hold focus, so the keyboard is hidden before leaving.
            LiveChatUtil.hideKeyboard(getView());
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Filtering already happens on every change, so a submit does nothing more and returns
        // false so that SearchView applies its default behavior.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The query is normalized before filtering, so "  Asia " becomes "asia". The new list
        // replaces the field rather than changing the old list in place.
        timezones = AbstractEncoder.getTimeZones(s.trim().toLowerCase());
        // The adapter exists only once onCreateView has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return false;
    }
}
