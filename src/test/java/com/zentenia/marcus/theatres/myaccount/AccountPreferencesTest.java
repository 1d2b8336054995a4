/*
 * Builds the preferences screen through Robolectric with one Preference in its intent. It then
 * reads the child views of the screen's flow layouts and, after the Edit click, the stored action
 * and the activity intent recorded by the shadow.
 */
package com.zentenia.marcus.theatres.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Preference;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Account preferences as the account screen opens them ("data" extra): the member's cinemas,
 * genres and languages show; Edit stores the "modify" action and opens the preferences editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountPreferencesTest {

    @Test
    public void showsPreferencesAndEditOpensEditor() {
        // Two cinemas, one genre and no languages, so the cinema and genre layouts should hold 2
        // and 1 children.
        Preference preference = new Preference(Arrays.asList("Majestic Cinema", "Palace"), Collections.singletonList("Comedy"), Collections.<String>emptyList());
        Intent intent = new Intent().putExtra("data", preference);
        intent.setClassName("com.zentenia.marcus.theatres", Accts_Preference.class.getName());
        // setup() takes the screen through create, start and resume, so the layouts are filled
        // before the asserts.
        Accts_Preference screen = Robolectric.buildActivity(Accts_Preference.class, intent).setup().get();

        FlowLayout cinemas = screen.findViewById(R.id.flLocation);
        assertEquals(2, cinemas.getChildCount());
        // Children follow the list order, so the second cinema sits at index 1.
        assertEquals("Palace", ((TextView) cinemas.getChildAt(1)).getText().toString());
        assertEquals(1, ((FlowLayout) screen.findViewById(R.id.flGenre)).getChildCount());

        // a stored location goes straight to the editor
        PrefsHelper.putString(screen, "longitude", "-87.9");
        screen.findViewById(R.id.tvEditPreferences).performClick();
        // The click stores "modify" under KEY_ACTION in preferences before the editor starts.
        assertEquals("modify", PrefsHelper.getString(screen, AppConstants.KEY_ACTION));
        // The shadow records the started intent instead of starting the editor, and
        // getNextStartedActivity returns it.
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals("com.zentenia.marcus.theatres.preferences.PreferenceActivity", editor.getComponent().getClassName());
        // The same Preference is passed on to the editor under "data", compared by equals.
        assertEquals(preference, editor.getSerializableExtra("data"));
    }
}
