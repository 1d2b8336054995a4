/*
 * Runs the preference editor end to end against the shared StandInServer. It seeds a signed-in
 * member and a saved state list, then opens the editor from the preferences screen. There it picks
 * the first state and a cinema, marks one genre chip and one language chip, and proceeds. Finally
 * it reads the account profile on the server. Chips are found by the model object stored in each
 * view's tag, and the final assertions require exactly one genre and one language to be saved.
 */
package com.zentenia.marcus.theatres.preferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.preferencesWithEditTapped;
import static com.zentenia.marcus.theatres.StartSteps.signedInMember;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.genredata;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.langdata;
import com.zentenia.marcus.theatres.api.ApiModels.statelist.DATA;
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.TheatreEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * From the app's start a member edits preferences from my account: below the cinemas of a state
 * the genres and languages are offered; a marked genre and language are saved for the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GenreLanguageTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void aMarkedGenreAndLanguageAreSavedOnTheServer() throws Exception {
        StandInServer server = StandInServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account account = signedInMember(server);
        PrefsHelper.putString(app, "longitude", "-87.9");
        List<DATA> states = new ArrayList<>();
        // States come from the server's own map, turned into DATA(name, code) entries, so the
        // editor's state list matches what the server knows.
        server.part(TheatreEndpoints.class).states.forEach((code, name) -> states.add(new DATA(name, code)));
        // Saved under STATE_LIST_KEY, which is where the editor looks for the states in
        // preferences.
        PrefsHelper.saveStateList(app, new StateListResp(true, states), AppConstants.STATE_LIST_KEY);
        // a new member has no favourites yet
        AppConstants.favoriteGenres.clear();
        // Both static lists are cleared; otherwise marks left by an earlier test in the same JVM
        // would be saved too, and the exact-list checks would fail.
        AppConstants.favoriteLanguages.clear();

        Activity preferences = preferencesWithEditTapped();
        // waitForStarted yields the Intent the preferences screen started, which launch then opens
        // as the editor.
        Activity editor = launch(waitForStarted(preferences));
        ((RecyclerView) editor.findViewById(R.id.rvStatelist)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Genre chips appear only once the state's data has loaded; the null check covers a layout
        // that has no flGenre yet.
        waitFor(() -> editor.findViewById(R.id.flGenre) != null && ((ViewGroup) editor.findViewById(R.id.flGenre)).getChildCount() > 0);
        ExpandableListView cinemas = editor.findViewById(R.id.lvExp);
        // getChildView builds the first cinema row of the first group straight from the adapter
        // and clicks it, without the list being expanded or laid out.
        cinemas.getExpandableListAdapter().getChildView(0, 0, false, null, cinemas).performClick();
        chip(editor.findViewById(R.id.flGenre), "Drama").performClick();
        chip(editor.findViewById(R.id.flLanguage), "Italian").performClick();
        // Idling the main looper runs the work posted by the chip clicks before Proceed is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.btnProceed).performClick();

        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        // The save reaches the server only after Proceed, so the profile is polled before the
        // exact lists are compared.
        waitFor(() -> accounts.profile(account.id).genres.contains("Drama"));
        assertEquals(List.of("Drama"), accounts.profile(account.id).genres);
        assertEquals(List.of("Italian"), accounts.profile(account.id).languages);
    }

    /**
     * Returns the first child whose tag is a genredata or langdata with the given name; && binds
     * tighter than ||, so each type is matched on its own name. Fails the test with an
     * AssertionError if no child matches.
     */
    private static View chip(ViewGroup chips, String name) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            Object tag = chips.getChildAt(i).getTag();
            if (tag instanceof genredata && ((genredata) tag).getName().equals(name)
                    || tag instanceof langdata && ((langdata) tag).getName().equals(name)) {
                return chips.getChildAt(i);
            }
        }
        throw new AssertionError("no chip " + name);
    }
}
