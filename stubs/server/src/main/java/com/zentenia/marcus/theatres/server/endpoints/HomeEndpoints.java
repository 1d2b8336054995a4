package com.zentenia.marcus.theatres.server.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Home and listings: the movie lists of the preferred cinemas (with the home banners and the
 * announcement), the movie filter's choices, and the specials. The films, banners and specials are kept here; other parts
 * (showtimes) can read the films through {@code server.part(HomeEndpoints.class).films()}.
 */
public final class HomeEndpoints implements StandInServer.Endpoints {

    /** A film and where it plays. */
    public static final class Film {
        public final String id;
        public final String name;
        // "now_showing", "coming_soon" or "event_cinema"
        public final String list;
        public final boolean spotlight;
        public final List<String> genres;
        public final String language;
        public final String rating;
        public final String length;
        public final String releaseDate;
        // codes of the theatres that show it; empty: not yet playing anywhere
        public final List<String> theatres;
        // bookable with a Movie Flex Plus plan
        public boolean movieFlexPlus;

        public Film(String id, String name, String list, boolean spotlight, List<String> genres, String language,
                    String rating, String length, String releaseDate, List<String> theatres) {
            this.id = id;
            this.name = name;
            this.list = list;
            this.spotlight = spotlight;
            this.genres = genres;
            this.language = language;
            this.rating = rating;
            this.length = length;
            this.releaseDate = releaseDate;
            this.theatres = theatres;
        }

        /** Its trailer's video page. */
        public String trailerUrl() {
            return "https://www.youtube.com/watch?v=trailer" + id;
        }
    }

    private StandInServer server;
    private final List<Film> films = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> specials = new CopyOnWriteArrayList<>();
    private volatile String announcement = "Recliner seats in every auditorium.";

    public HomeEndpoints() {
        films.add(new Film("1001", "The Long Night", "now_showing", false, List.of("Drama"), "English", "PG-13", "2 hr 5 min", "2026-11-20", List.of("101", "102", "103")));
        films.add(new Film("1002", "Rocket Garden", "now_showing", true, List.of("Animation", "Family"), "English", "PG", "1 hr 40 min", "2026-12-04", List.of("101", "102")));
        films.add(new Film("1003", "Harbour Lights", "now_showing", false, List.of("Romance"), "Spanish", "PG-13", "1 hr 52 min", "2026-12-11", List.of("103")));
        films.add(new Film("1004", "Iron Valley", "coming_soon", false, List.of("Action"), "English", "R", "2 hr 15 min", "2027-01-15", List.of()));
        films.add(new Film("1005", "Opera Live: La Traviata", "event_cinema", false, List.of("Music"), "Italian", "NR", "3 hr", "2026-12-20", List.of("101")));
        banners.add(banner("Rocket Garden", "/images/banner-rocket-garden.png", "", films.get(1)));
        banners.add(banner("Movie Rewards", "/images/banner-rewards.png", "/web/rewards", null));
        specials.add(special("1", "Tuesday tickets $5", "Discounts"));
        specials.add(special("2", "Free popcorn refill", "Food"));
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getSchedulesByPreferences", this::schedulesByPreferences);
        server.register("getspecialOffers", this::specialOffers);
        server.register("getMovieFilters", this::movieFilters);
    }

    public List<Film> films() {
        return films;
    }

    public void addFilm(Film film) {
        films.add(film);
    }

    /** The announcement bar's text; null hides the bar. */
    public void setAnnouncement(String text) {
        announcement = text;
    }

    /**
     * The four movie lists for the request's preferred cinemas, genres and languages (each an
     * empty list: no restriction), with the banners and the announcement.
     */
    private Object schedulesByPreferences(StandInServer.Request request) {
        JsonObject preference = request.json().has("preference") && request.json().get("preference").isJsonObject()
                ? request.json().getAsJsonObject("preference") : new JsonObject();
        List<String> cinemas = strings(preference.get("cinemas"));
        List<String> genres = strings(preference.get("genres"));
        List<String> languages = strings(preference.get("languages"));
        Map<String, Object> movies = new LinkedHashMap<>();
        List<Object> nowShowing = new ArrayList<>();
        List<Object> comingSoon = new ArrayList<>();
        List<Object> eventCinema = new ArrayList<>();
        List<Object> spotlight = new ArrayList<>();
        for (Film film : films) {
            boolean playsThere = cinemas.isEmpty() || film.theatres.isEmpty() || film.theatres.stream().anyMatch(cinemas::contains);
            boolean genreMatches = genres.isEmpty() || film.genres.stream().anyMatch(genres::contains);
            boolean languageMatches = languages.isEmpty() || languages.contains(film.language);
            if (!playsThere || !genreMatches || !languageMatches) {
                continue;
            }
            Map<String, Object> movie = movie(film, cinemas);
            switch (film.list) {
                case "coming_soon":
                    comingSoon.add(movie);
                    break;
                case "event_cinema":
                    eventCinema.add(movie);
                    break;
                default:
                    nowShowing.add(movie);
            }
            if (film.spotlight) {
                spotlight.add(movie);
            }
        }
        movies.put("now_showing", nowShowing);
        movies.put("coming_soon", comingSoon);
        movies.put("event_cinema", eventCinema);
        movies.put("spotlight_movies", spotlight);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("movies", movies);
        List<Object> bannerList = new ArrayList<>();
        for (Map<String, Object> b : banners) {
            Map<String, Object> copy = new LinkedHashMap<>(b);
            copy.put("imgUrl", server.baseUrl() + b.get("imgUrl"));
            copy.put("url", ((String) b.get("url")).isEmpty() ? "" : server.baseUrl() + b.get("url"));
            bannerList.add(copy);
        }
        data.put("banners", bannerList);
        Map<String, Object> bar = new LinkedHashMap<>();
        bar.put("announcement_status", announcement == null ? "0" : "1");
        bar.put("button_status", "0");
        bar.put("button_text", "");
        bar.put("button_link", "");
        bar.put("title", announcement == null ? "" : announcement);
        data.put("announcement", bar);
        data.put("message", nowShowing.isEmpty() && comingSoon.isEmpty() && eventCinema.isEmpty() ? "No movies found" : "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** The filter choices: the theatres of the preferred cinemas' state (the preferred marked), the films' genres and languages. */
    private Object movieFilters(StandInServer.Request request) {
        List<String> preferred = strings(request.json().get("preference"));
        TheatreEndpoints theatres = server.part(TheatreEndpoints.class);
        List<String> states = new ArrayList<>();
        for (String code : preferred) {
            if (theatres.theatre(code) != null) {
                states.add(theatres.theatre(code).stateCode);
            }
        }
        List<Object> cinemas = new ArrayList<>();
        for (TheatreEndpoints.Theatre t : theatres.theatres) {
            if (states.isEmpty() || states.contains(t.stateCode)) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("cinema_id", t.code);
                c.put("theatercode", t.code);
                c.put("name", t.name);
                c.put("miles_str", "");
                c.put("full_address", t.street + ", " + t.city + ", " + t.stateCode);
                c.put("is_preferred", preferred.contains(t.code));
                c.put("isSelect", false);
                cinemas.add(c);
            }
        }
        List<String> genres = new ArrayList<>();
        List<String> languages = new ArrayList<>();
        for (Film film : films) {
            film.genres.stream().filter(g -> !genres.contains(g)).forEach(genres::add);
            if (!languages.contains(film.language)) {
                languages.add(film.language);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("show_dates", 7);
        data.put("cinemas", cinemas);
        data.put("genres", genres);
        data.put("languages", languages);
        data.put("message", "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    private Object specialOffers(StandInServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (Map<String, Object> s : specials) {
            Map<String, Object> copy = new LinkedHashMap<>(s);
            copy.put("promotion_image", server.baseUrl() + s.get("promotion_image"));
            copy.put("webView", server.baseUrl() + s.get("webView"));
            list.add(copy);
            if (!types.contains((String) s.get("promotion_type"))) {
                types.add((String) s.get("promotion_type"));
            }
        }
        List<Object> promotionTypes = new ArrayList<>();
        for (String t : types) {
            promotionTypes.add(Map.of("title", t, "favourite", false));
        }
        data.put("specials", list);
        data.put("promotion_types", promotionTypes);
        data.put("message", list.isEmpty() ? "No specials right now" : "OK");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** Every field of the app's movie models (home and HomeMoviePosters: NowShowing, ComingSoon, EventCinema, SpotlightMovy). */
    private Map<String, Object> movie(Film film, List<String> cinemas) {
        String theatre = "";
        for (String code : film.theatres) {
            if (cinemas.isEmpty() || cinemas.contains(code)) {
                theatre = code;
                break;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Distributor", "Stand-in Pictures");
        m.put("FilmHOCode", "HO" + film.id);
        m.put("caution", "");
        m.put("cinema_id", theatre);
        m.put("count", film.theatres.size());
        m.put("desc", film.name + ": " + String.join(", ", film.genres) + ".");
        m.put("director", List.of("A. Director"));
        m.put("dubbed", false);
        m.put("genre", film.genres);
        m.put("h_image_url", server.baseUrl() + "/images/h-" + film.id + ".png");
        m.put("h_kiosk_image_url", server.baseUrl() + "/images/hk-" + film.id + ".png");
        m.put("image_url", server.baseUrl() + "/images/" + film.id + ".png");
        m.put("kiosk_image_url", server.baseUrl() + "/images/k-" + film.id + ".png");
        m.put("language", film.language);
        m.put("length", film.length);
        m.put("long_name", film.name);
        m.put("movie_code", "M" + film.id);
        m.put("movie_id", film.id);
        m.put("id", film.id);
        m.put("movie_slug", film.name.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
        m.put("name", film.name);
        m.put("poster_from", "");
        m.put("rating", film.rating);
        m.put("ratingReasons", "");
        m.put("releaseDate", film.releaseDate);
        m.put("releaseDateStr", film.releaseDate);
        m.put("short_name", film.name);
        m.put("spotlight_movie", film.spotlight ? 1 : 0);
        m.put("allow_passport", 1);
        m.put("starring", List.of("A. Actor", "B. Actor"));
        m.put("subtitled", false);
        m.put("tMDBId", "tmdb-" + film.id);
        m.put("theatre_code", theatre);
        m.put("trailerUrl", film.trailerUrl());
        m.put("RatingDescriptionAlt", "Rated " + film.rating);
        m.put("allow_movieflexPlus", 0);
        m.put("allow_ticket_sales", !film.theatres.isEmpty());
        m.put("event_movie", "event_cinema".equals(film.list) ? 1 : 0);
        m.put("film_shortcode", "F" + film.id);
        m.put("movie_last_chance", 0);
        m.put("movieflexPlus_date", "");
        m.put("releaseDateNum", Integer.parseInt(film.releaseDate.replace("-", "")));
        m.put("upick_movie", false);
        m.put("show_movieflexPlus", film.movieFlexPlus ? "1" : "0");
        return m;
    }

    /** A banner in the shape of HomeMoviePosters.Banner; a film banner names its film. */
    private static Map<String, Object> banner(String title, String image, String url, Film film) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("bannerType", film == null ? 0 : 1);
        b.put("imgUrl", image);
        b.put("genre", film == null ? List.of() : film.genres);
        b.put("rating", film == null ? "" : film.rating);
        b.put("title", title);
        b.put("movieId", film == null ? 0 : Integer.parseInt(film.id));
        b.put("tMDBId", film == null ? "" : "tmdb-" + film.id);
        b.put("url", url);
        return b;
    }

    private static Map<String, Object> special(String id, String title, String type) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("title", title);
        s.put("promotion_type", type);
        s.put("promotion_image", "/images/special-" + id + ".png");
        s.put("webView", "/web/special-" + id);
        return s;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
        }
        return out;
    }
}
