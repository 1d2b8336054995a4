package com.zentenia.marcus.theatres.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.MovieDetailActivity;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older screens that nothing in the app starts, opened as the manifest or their host names them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OlderScreensTest {

    @Test
    public void movieDetailBooksThroughShowtimesAndGoesBack() {
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        detail.findViewById(R.id.btbooknow).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowtimeActivity.class.getName(), next.getComponent().getClassName());
        detail.findViewById(R.id.imgBack).performClick();
        assertTrue(detail.isFinishing());
    }
}
