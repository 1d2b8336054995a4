/*
 * Drives the preferences editor end to end under Robolectric against the shared StandInServer.
 * Each test signs a member in, reaches PreferenceActivity through
 * StartSteps.preferencesWithEditTapped and clicks the real views. The first test follows a marked
 * cinema from the editor to the account's profile on the server, then back into MyAccountScreen
 * and its saved preferences. The other two recreate the editor mid-flow: once while the states
 * load, to check no state is listed twice, and once after a cinema is marked, to check that cinema
 * is still saved. The main looper is idled after each click that selects or expands, so posted
 * list updates land before the next view lookup.
 */
package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.ScreenChecks;
import com.zentenia.marcus.theatres.StartSteps;
import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.preferences.PreferenceActivity;
import com.zentenia.marcus.theatres.preferences.PreferenceVM;
import com.zentenia.marcus.theatres.server.endpoints.AccountEndpoints;
import com.zentenia.marcus.theatres.server.endpoints.TheatreEndpoints;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A signed-in member who never saw the location screen, from the app's start, opens my account's
 * preferences, edits them (the editor lists cinemas by the server's states), opens the picked
 * state's town, marks a cinema shown on the screen (the screen reads) and saves: the stand-in
 * stores it for the account, and the app returns to my account, whose preferences name the cinema.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PreferencesSaveTest {
    /**
     * Runs before each test, ahead of any server call that test makes.
     */
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    @Test
    public void anEditedCinemaIsSavedOnTheServer() throws Exception {
        // The test both seeds and inspects this same server object, so the assertions near the end
        // read what the editor's save wrote to it.
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);

        Activity preferences = StartSteps.preferencesWithEditTapped();
        Intent next = waitForStarted(preferences);
        // Checks by class name that Edit opened the editor before the rest of the test relies on
        // its view ids.
        assertEquals("com.zentenia.marcus.theatres.preferences.PreferenceActivity", next.getComponent().getClassName());

        Activity editor = launch(next);
        RecyclerView stateRows = editor.findViewById(R.id.rvStatelist);
        // A holder at position 0 exists only once the state list is bound and laid out, so the
        // test waits for it rather than for the adapter alone.
        waitFor(() -> stateRows.findViewHolderForAdapterPosition(0) != null);
        stateRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The expandable list has no adapter until a state is picked, so a null adapter means that
        // state's cinemas have not arrived yet.
        waitFor(() -> adapterOf(editor) != null);
        // Drains posted work so the expandable list has laid out its group rows before
        // getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the picked state's cinemas show on the screen, under their town, to tick
        ExpandableListView list = editor.findViewById(R.id.lvExp);
        // Clicking the group at flat position 0 expands the first town, so its first cinema sits
        // at child index 1, directly under the group row.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        View cinema = list.getChildAt(1);
        // getGlobalVisibleRect returns false for a view that is clipped away or laid out off
        // screen, so this proves the cinema row is really on screen before it is ticked.
        assertTrue(cinema.getGlobalVisibleRect(new Rect()));
        ScreenChecks.assertReadable(editor);
        cinema.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Proceed sends the save, and the reply can arrive after the click returns, so the test
        // keeps checking the profile until cinema 101 appears.
        editor.findViewById(R.id.btnProceed).performClick();
        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        waitFor(() -> accounts.profile(account.id).cinemas.contains("101"));
        // stateCode is read only after cinema 101 is present, so both values come from the same
        // save.
        assertEquals("WI", accounts.profile(account.id).stateCode);

        Activity again = launch(StartSteps.next(editor, MyAccountScreen.class.getName()));
        // preference stays null until my account has loaded the profile, so the null check comes
        // first to avoid a NullPointerException on getCinemas.
        waitFor(() -> ((MyAccountScreen) again).preference != null && ((MyAccountScreen) again).preference.getCinemas().contains("101"));
        again.findViewById(R.id.preferences_ll).performClick();
        Activity saved = launch(waitForStarted(again));
        FlowLayout cinemas = saved.findViewById(R.id.flLocation);
        // The first child of the flow layout shows the saved cinema by its display name, while the
        // server stores it under id 101.
        assertEquals("Majestic Cinema", ((TextView) cinemas.getChildAt(0)).getText().toString());
        ScreenChecks.assertReadable(saved);
    }

    /** Turned while it lists the server's states, the editor lists each of them once. */
    @Test
    public void theEditorTurnedListsEachStateOnce() throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.signedInMember(server);

        Activity preferences = StartSteps.preferencesWithEditTapped();
        // Unlike launch, buildActivity keeps an ActivityController, so the editor can be recreated
        // below the way a configuration change would rebuild it.
        ActivityController<PreferenceActivity> editor = Robolectric.buildActivity(PreferenceActivity.class, waitForStarted(preferences)).setup();
        RecyclerView first = editor.get().findViewById(R.id.rvStatelist);
        waitFor(() -> first.getAdapter().getItemCount() > 0);

        // the turned editor gets the states it had, then the server's again
        PreferenceVM model = new ViewModelProvider(editor.get()).get(PreferenceVM.class);
        // had holds the LiveData value from before the turn, and the wait compares references
        // only, so any newly posted list counts as new, even one equal to the old.
        Object had = model.stateListData.getValue();
        // recreate destroys the activity and builds a new one, while the ViewModel, held in the
        // same store, survives with its list.
        editor.recreate();
        waitFor(() -> model.stateListData.getValue() != had);
        RecyclerView stateRows = editor.get().findViewById(R.id.rvStatelist);
        // The count must equal the server's state list exactly; twice that size would mean the
        // kept states and the refetched ones were both added.
        assertEquals(server.part(TheatreEndpoints.class).states.size(), stateRows.getAdapter().getItemCount());
    }

    /** Turned after a cinema is marked and before Proceed, the editor still offers Proceed and saves that cinema. */
    @Test
    public void aCinemaMarkedBeforeTurningIsSaved() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Account account = StartSteps.signedInMember(server);

        Activity preferences = StartSteps.preferencesWithEditTapped();
        ActivityController<PreferenceActivity> editor = Robolectric.buildActivity(PreferenceActivity.class, waitForStarted(preferences)).setup();
        RecyclerView stateRows = editor.get().findViewById(R.id.rvStatelist);
        waitFor(() -> stateRows.findViewHolderForAdapterPosition(0) != null);
        stateRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> adapterOf(editor.get()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = editor.get().findViewById(R.id.lvExp);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Ticks the first cinema of the first town, at the same positions as in the save test.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The turn comes between marking and Proceed, so the marked cinema must come from state
        // kept across recreation, not from the old views.
        editor.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up on editor.get(), the new instance; views found before recreate belong to the
        // destroyed activity.
        View proceed = editor.get().findViewById(R.id.btnProceed);
        // performClick fires the listener even on a hidden view, so visibility is asserted on its
        // own before the click.
        assertEquals(View.VISIBLE, proceed.getVisibility());
        proceed.performClick();
        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        waitFor(() -> accounts.profile(account.id).cinemas.contains("101"));
        assertEquals("WI", accounts.profile(account.id).stateCode);
    }

    /**
     * Returns null until the editor sets an adapter on its expandable list, which makes it the
     * readiness check after a state is picked.
     */
    private static ExpandableListAdapter adapterOf(Activity preferences) {
        return ((ExpandableListView) preferences.findViewById(R.id.lvExp)).getExpandableListAdapter();
    }
}
