/*
 * Toggles one chip's favourite state on a tap. The chip layout's tag holds its genredata (mode 0)
 * or langdata (any other mode). The flag there is flipped first and then read back, and that new
 * value picks the background, the icon and whether the name joins or leaves the shared static list
 * in AppConstants.
 */
package app.locations;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.genredata;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.langdata;

import java.util.ArrayList;

import app.ui4.AppConstants;

/**
 * A tap on a genre (mode 0) or language (mode 1) chip of LanguageGenreFragment: the chip's
 * favourite flag, background and icon toggle together, and its name joins or leaves the favourite
 * list that PreferenceActivity saves.
 */
public final class RetryDialogListener implements View.OnClickListener {
    private final ImageView favoriteIcon;
    private final LinearLayout itemLayout;
    private final int mode;

    public RetryDialogListener(ImageView favoriteIcon, LinearLayout itemLayout, int mode) {
        this.favoriteIcon = favoriteIcon;
        this.itemLayout = itemLayout;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String name;
        boolean favourite;
        ArrayList<String> favorites;
        if (mode == 0) {
            // A tag of another type throws ClassCastException; a null tag fails at the next call.
            genredata genre = (genredata) itemLayout.getTag();
            genre.setFavourite(!genre.getFavourite());
            name = genre.getName();
            favourite = genre.getFavourite();
            favorites = AppConstants.favoriteGenres;
        } else {
            langdata language = (langdata) itemLayout.getTag();
            language.setFavourite(!language.getFavourite());
            name = language.getName();
            favourite = language.getFavourite();
            favorites = AppConstants.favoriteLanguages;
        }
        if (favourite) {
            itemLayout.setBackgroundResource(R.drawable.red_prefbackground);
            favoriteIcon.setImageResource(R.drawable.fav);
            // The check keeps the list free of repeats if the flag and the list have drifted
            // apart.
            if (!favorites.contains(name)) {
                favorites.add(name);
            }
        } else {
            itemLayout.setBackgroundResource(R.drawable.black_prefbackground);
            favoriteIcon.setImageResource(R.drawable.fav_un);
            // Removes only the first equal name; an absent name leaves the list unchanged.
            favorites.remove(name);
        }
    }
}
