package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;

import com.google.gson.JsonElement;
import com.zentenia.marcus.theatres.server.Bookings;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Showtimes: the sessions of a film across theatres (getMovieShowtimes) and of every film at
 * one theatre (getTheatreDetails, and getTheatreDetailsfnb for the food screens). The schedule
 * is made from the films (HomeEndpoints) and theatres (TheatreEndpoints): each film plays at each
 * of its theatres on the next DAYS days at the fixed TIMES, in the Standard experience.
 * A session id is film id + theatre code + date + time, so the seat map of a session
 * (SeatEndpoints, keyed by cinema id and session id) is the same on every request.
 * The films in UNRESERVED have general admission: their sessions sell places, not seats.
 */
public final class ShowtimeEndpoints implements StandInServer.Endpoints {

    static final int DAYS = 3;
    /** 24-hour session times. */
    static final String[] TIMES = {"13:00", "16:30", "19:45"};
    /** Films whose sessions are unreserved (is_reserved false). */
    static final List<String> UNRESERVED = List.of("1003");

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getMovieShowtimes", this::movieShowtimes);
        server.register("getTheatreDetails", this::theatreDetails);
        server.register("getTheatreDetailsfnb", this::theatreDetails);
    }

    /** The playing days, today first. */
    public List<LocalDate> days() {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            days.add(LocalDate.now().plusDays(i));
        }
        return days;
    }

    public static String sessionId(String filmId, String theatreCode, LocalDate day, String time) {
        return filmId + theatreCode + day.format(DateTimeFormatter.BASIC_ISO_DATE) + time.replace(":", "");
    }

    /** Fills a booking's cinema, and its film, screen, experience and show time from its session; false if unknown. */
    public boolean describe(Bookings.Booking booking, String cinemaId, String sessionId) {
        TheatreEndpoints.Theatre t = server.part(TheatreEndpoints.class).theatre(cinemaId);
        if (t == null) {
            return false;
        }
        booking.cinemaName = t.name;
        booking.theatreCode = t.code;
        for (HomeEndpoints.Film film : server.part(HomeEndpoints.class).films()) {
            for (LocalDate day : days()) {
                for (String time : TIMES) {
                    if (film.theatres.contains(t.code) && sessionId(film.id, t.code, day, time).equals(sessionId)) {
                        booking.movieTitle = film.name;
                        booking.movieImage = "/images/" + film.id + ".png";
                        booking.screenName = String.valueOf(screen(film));
                        booking.experienceTitle = "Standard";
                        booking.experienceImage = "/images/exp-standard.png";
                        booking.show = day.atTime(LocalTime.parse(time));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static int screen(HomeEndpoints.Film film) {
        return 1 + Math.abs(film.id.hashCode()) % 8;
    }

    private HomeEndpoints.Film film(String tmdbId) {
        for (HomeEndpoints.Film f : server.part(HomeEndpoints.class).films()) {
            if (("tmdb-" + f.id).equals(tmdbId) || f.id.equals(tmdbId)) {
                return f;
            }
        }
        return null;
    }

    /**
     * One group per theatre showing the film (the request's filter_cinemas, else its cinemas, else
     * those near lat/long, else all), each with one entry per day that has sessions; only the day
     * bdate when it is given.
     */
    private Map<String, Object> movieShowtimes(StandInServer.Request request) {
        HomeEndpoints.Film film = film(request.field("tmdbid"));
        if (film == null) {
            return failure("Unknown movie " + request.field("tmdbid"));
        }
        TheatreEndpoints places = server.part(TheatreEndpoints.class);
        List<String> codes = strings(request.json().get("filter_cinemas"));
        if (codes.isEmpty()) {
            codes = strings(request.json().get("cinemas"));
        }
        List<TheatreEndpoints.Theatre> where = new ArrayList<>();
        for (String code : film.theatres) {
            TheatreEndpoints.Theatre t = places.theatre(code);
            if (t != null && (codes.isEmpty() || codes.contains(code))) {
                where.add(t);
            }
        }
        try {
            double lat = Double.parseDouble(request.field("lat"));
            double lng = Double.parseDouble(request.field("long"));
            if (codes.isEmpty()) {
                where.removeIf(t -> TheatreEndpoints.miles(lat, lng, t.lat, t.lng) > TheatreEndpoints.NEAR_MILES);
            }
            where.sort((a, b) -> Double.compare(TheatreEndpoints.miles(lat, lng, a.lat, a.lng), TheatreEndpoints.miles(lat, lng, b.lat, b.lng)));
        } catch (NumberFormatException e) {
            // no location: the theatres keep the film's order
        }
        String bdate = request.field("bdate");
        List<List<Map<String, Object>>> movies = new ArrayList<>();
        for (TheatreEndpoints.Theatre t : where) {
            List<Map<String, Object>> entries = new ArrayList<>();
            for (LocalDate day : days()) {
                if (bdate.isEmpty() || bdate.equals(day.toString())) {
                    entries.add(movieInfo(film, t, List.of(day), true));
                }
            }
            if (!entries.isEmpty()) {
                movies.add(entries);
            }
        }
        List<Map<String, Object>> sliders = new ArrayList<>();
        for (int hour = 10; hour <= 23; hour++) {
            sliders.add(Map.of("time", String.format("%02d:00", hour),
                    "text", (hour % 12 == 0 ? 12 : hour % 12) + (hour < 12 ? " AM" : " PM")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("movies", movies);
        data.put("dates", dates());
        data.put("time_slider_values", sliders);
        data.put("message", movies.isEmpty() ? "No showtimes available" : "");
        return Map.of("STATUS", true, "DATA", data);
    }

    /** Every film playing at the theatre: one group per film and day, with that day's sessions and show_date. */
    private Map<String, Object> theatreDetails(StandInServer.Request request) {
        TheatreEndpoints.Theatre t = server.part(TheatreEndpoints.class).theatre(request.field("theatre_code"));
        if (t == null) {
            return failure("Unknown theatre " + request.field("theatre_code"));
        }
        List<List<Map<String, Object>>> movies = new ArrayList<>();
        for (HomeEndpoints.Film film : server.part(HomeEndpoints.class).films()) {
            if (film.theatres.contains(t.code)) {
                for (LocalDate day : days()) {
                    Map<String, Object> entry = new LinkedHashMap<>(movieInfo(film, t, List.of(day), false));
                    entry.put("show_date", day.toString());
                    movies.add(List.of(entry));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("movies", movies);
        data.put("dates", dates());
        data.put("message", movies.isEmpty() ? "No showtimes available" : "");
        return Map.of("STATUS", true, "DATA", data);
    }

    private List<Map<String, Object>> dates() {
        List<Map<String, Object>> dates = new ArrayList<>();
        for (LocalDate day : days()) {
            dates.add(date(day));
        }
        return dates;
    }

    private static Map<String, Object> date(LocalDate day) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("day", day.format(DateTimeFormatter.ofPattern("EEE", Locale.US)));
        m.put("number", String.valueOf(day.getDayOfMonth()));
        m.put("text", day.format(DateTimeFormatter.ofPattern("MMM", Locale.US)));
        m.put("year", String.valueOf(day.getYear()));
        m.put("bdate", day.toString());
        return m;
    }

    private Map<String, Object> movieInfo(HomeEndpoints.Film film, TheatreEndpoints.Theatre t, List<LocalDate> days, boolean withAddress) {
        List<Map<String, Object>> sessions = new ArrayList<>();
        int screen = screen(film);
        for (LocalDate day : days) {
            for (String time : TIMES) {
                int hour = Integer.parseInt(time.substring(0, 2));
                String label = (hour % 12 == 0 ? 12 : hour % 12) + time.substring(2) + (hour < 12 ? " AM" : " PM");
                Map<String, Object> s = new LinkedHashMap<>(date(day));
                s.put("session_id", sessionId(film.id, t.code, day, time));
                s.put("time", time);
                s.put("time_str", label);
                s.put("showdate", day.toString());
                s.put("showtime", time);
                s.put("postTime", day + " " + time + ":00");
                s.put("screen", String.valueOf(screen));
                s.put("movie_flag", "");
                s.put("is_reserved", !UNRESERVED.contains(film.id));
                sessions.add(s);
            }
        }
        Map<String, Object> exp = new LinkedHashMap<>();
        exp.put("exp_name", "Standard");
        exp.put("exp_image", "/images/exp-standard.png");
        exp.put("exp_desc", UNRESERVED.contains(film.id) ? "General admission" : "Reserved seating");
        exp.put("more_desc", null);
        exp.put("exprience_single_logo", "/images/exp-standard-logo.png");
        exp.put("ada_param", "");
        exp.put("movie_flag", "");
        exp.put("maintenance", null);
        exp.put("movie_flags", List.of());
        exp.put("session_icons", List.of());
        exp.put("session_data", sessions);
        exp.put("reserved", !UNRESERVED.contains(film.id));
        Map<String, Object> cinemas = new LinkedHashMap<>();
        cinemas.put("cid", t.code);
        cinemas.put("ccode", t.code);
        cinemas.put("cname", t.name);
        cinemas.put("mname", film.name);
        cinemas.put("mhimage", "/images/" + film.id + "-h.png");
        cinemas.put("tmdb_id", "tmdb-" + film.id);
        if (withAddress) {
            cinemas.put("cinema_full_address", t.street + ", " + t.city + ", " + t.stateCode);
        }
        cinemas.put("mdetails", details(film, t));
        cinemas.put("movie_last_chance", "0");
        cinemas.put("show_movieflexPlus", "0");
        cinemas.put("exp_data", List.of(exp));
        return Map.of("cinemas", cinemas);
    }

    private static Map<String, Object> details(HomeEndpoints.Film film, TheatreEndpoints.Theatre t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Distributor", "");
        m.put("FilmHOCode", "HO" + film.id);
        m.put("caution", "");
        m.put("cinema_id", t.code);
        m.put("desc", film.name + ".");
        m.put("dubbed", false);
        m.put("genre", film.genres);
        m.put("h_image_url", "/images/" + film.id + "-h.png");
        m.put("h_kiosk_image_url", "");
        m.put("image_url", "/images/" + film.id + ".png");
        m.put("kiosk_image_url", "");
        m.put("language", film.language);
        m.put("length", film.length);
        m.put("long_name", film.name);
        m.put("movie_code", film.id);
        m.put("movie_id", film.id);
        m.put("movie_slug", film.name.toLowerCase(Locale.US).replace(' ', '-'));
        m.put("name", film.name);
        m.put("poster_from", "");
        m.put("rating", film.rating);
        m.put("ratingReasons", "");
        m.put("releaseDate", film.releaseDate);
        m.put("releaseDateNum", Integer.parseInt(film.releaseDate.replace("-", "")));
        m.put("releaseDateStr", film.releaseDate);
        m.put("short_name", film.name);
        m.put("subtitled", false);
        m.put("tMDBId", "tmdb-" + film.id);
        m.put("movie_last_chance", "0");
        m.put("spotlight_movie", film.spotlight ? "1" : "0");
        m.put("allow_passport", 0);
        m.put("theatre_code", t.code);
        m.put("trailerUrl", film.trailerUrl());
        m.put("starring", List.of());
        m.put("director", List.of());
        m.put("show_movieflexPlus", "0");
        return m;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }
}
