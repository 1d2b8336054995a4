package com.zentenia.marcus.theatres.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zentenia.marcus.theatres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

/**
 * Choosing a film to book with Movie Flex, as the dashboard opens the screen (the tapped film and
 * the now-showing list as JSON): the tapped film comes first, and tapping a film stores it and
 * opens its showtimes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MovieSelectionTest {

    @Test
    public void tappedFilmFirstAndAFilmOpensShowtimes() {
        String tapped = "{\"name\":\"The Long Night\",\"movie_code\":\"HO01\",\"tMDBId\":\"501\"}";
        String list = "[{\"name\":\"Summer Run\",\"movie_code\":\"HO02\",\"tMDBId\":\"502\"}," + tapped + "]";
        Intent intent = new Intent().putExtra("id", "HO01").putExtra("nowShowingNames", list)
                .putExtra(AppConstants.NOW_SHOWING_ITEM, tapped);
        intent.setClassName("com.zentenia.marcus.theatres", MovieSelectionActivity.class.getName());
        MovieSelectionActivity screen = Robolectric.buildActivity(MovieSelectionActivity.class, intent).setup().get();

        LinearLayout films = screen.findViewById(R.id.llMovies);
        assertEquals(2, films.getChildCount());
        assertEquals("The Long Night", ((TextView) films.getChildAt(0)).getText().toString());
        films.getChildAt(1).performClick();
        assertEquals("HO02", PrefsHelper.getString(screen, "movieid"));
        assertEquals("502", PrefsHelper.getString(screen, "tmdbid"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zentenia.marcus.theatres.showtime.ShowtimeActivity", next.getComponent().getClassName());
    }
}
