package com.zentenia.marcus.theatres.server.endpoints;

import static com.zentenia.marcus.theatres.server.StandInServer.failure;

import com.sun.net.httpserver.HttpExchange;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * The live-chat service the chat stand-in (com.zoho.livechat.android.api.SalesIQService) talks to:
 * a visitor's registration (salesiqVisitor: screen name, app id, visitor id, session),
 * conversations and their messages (salesiqJoin joins a held one, logdebuginfo.ls keeps a debug report; salesiqSendMessage opens a conversation
 * on its first message, under the conversation id the app gives, if any, and
 * answers each message as the operator: with the help article whose words match the message best, or
 * with an acknowledgement naming the visitor; an article with a picture comes with it as an image
 * message, its address relative to the service, whose file .../salesiqFiles/<name> is served as a plain one-colour
 * picture), a conversation's messages by time (salesiqMessages, a page after a time, with whether more follow)
 * and a message marked read (salesiqReadMessage), the help articles (salesiqArticles, salesiqArticle), the
 * pre-chat form (fetchvisitorconfigurations.ls), the chat's settings for an app (salesiqSettings: whether pushes
 * are allowed) and a device's registration for chat pushes (salesiqPushRegistration), kept by its installation id.
 */
public final class ChatEndpoints implements StandInServer.Endpoints {

    /** A help article. */
    public static final class Article {
        public final String id;
        public final String title;
        public final String content;
        /** The picture the operator sends with the article, or null. */
        public final String image;

        public Article(String id, String title, String content, String image) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.image = image;
        }
    }

    /** A conversation's messages, each {sender, message, message_id, time}. */
    public final Map<String, List<Map<String, Object>>> conversations = new ConcurrentHashMap<>();
    public final List<Article> articles = new ArrayList<>();
    /** The pre-chat form a new visitor is asked to fill: each field's key and label (blank: the app labels it). */
    public final List<Map<String, Object>> formFields = new ArrayList<>(List.of(formField("visitor_name", "Your name"),
            formField("visitor_email", ""), formField("visitor_phone", "")));
    private final AtomicInteger ids = new AtomicInteger(1);

    public ChatEndpoints() {
        articles.add(new Article("a1", "Refunds for cancelled bookings",
                "A booking can be cancelled from booking history until the show starts; the refund goes back to the card it was paid with.", null));
        articles.add(new Article("a2", "Collecting food orders",
                "Food orders are collected at the concession stand at the pickup time, or delivered to the seat chosen at checkout.",
                "concession-stand.png"));
        articles.add(new Article("a3", "Rewards points",
                "Rewards points are added to the card after each paid booking and can be redeemed at checkout.", null));
    }

    @Override
    public void register(StandInServer server) {
        server.register("salesiqSendMessage", this::send);
        server.register("salesiqJoin", this::join);
        server.register("salesiqVisitor", this::visitor);
        server.register("salesiqMessages", this::messages);
        server.register("salesiqReadMessage", this::read);
        server.register("logdebuginfo.ls", this::debugInfo);
        server.register("salesiqArticles", this::list);
        server.register("salesiqArticle", this::article);
        server.register("fetchvisitorconfigurations.ls", this::visitorConfigurations);
        server.register("salesiqSettings", this::settings);
        server.register("salesiqPushRegistration", this::pushRegistration);
        server.http().createContext("/api/v2/salesiqFiles/", this::file);
        server.http().createContext("/visitor/v2/", this::file);
    }

    /** The picture of an article (a plain placeholder, one colour), or null for a name no article has. */
    private byte[] png(String name) throws IOException {
        for (Article a : articles) {
            if (name.equals(a.image)) {
                BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        image.setRGB(x, y, 0x2E7D32);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                return out.toByteArray();
            }
        }
        return null;
    }

    /** An article's picture, or a conversation's download (.../conversations/<visitor>/download?url=<its address>), or 404. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (path.endsWith("/download") && query != null) {
            path = query.replaceFirst("^(?:.*&)?url=([^&]*).*$", "$1");
        }
        byte[] png = png(path.substring(path.lastIndexOf('/') + 1));
        if (png == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(png);
        }
    }

    private static Map<String, Object> formField(String key, String label) {
        return Map.of("label", label, "meta", Map.of("params", Map.of("key", key)));
    }

    /** The visitor's configuration (.../<screen>/fetchvisitorconfigurations.ls): the pre-chat form, as [{objString: {form}}]. */
    private Object visitorConfigurations(StandInServer.Request request) {
        return List.of(Map.of("objString", Map.of("form", Map.of("type", "visitor", "fields", formFields))));
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("STATUS", true);
        out.put("DATA", data);
        return out;
    }

    private static Map<String, Object> message(String sender, String text, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sender", sender);
        m.put("message", text);
        m.put("message_id", id);
        m.put("time", System.currentTimeMillis());
        return m;
    }

    private Object send(StandInServer.Request request) {
        String text = request.field("message").trim();
        if (text.isEmpty()) {
            return failure("empty message");
        }
        String chatId = request.field("chat_id");
        if (chatId.isEmpty()) {
            chatId = request.field("conversation_id").isEmpty() ? "chat-" + ids.getAndIncrement() : request.field("conversation_id");
            conversations.putIfAbsent(chatId, new ArrayList<>());
        }
        List<Map<String, Object>> messages = conversations.get(chatId);
        if (messages == null) {
            return failure("no conversation " + chatId);
        }
        String messageId = request.field("message_id").isEmpty() ? "m" + ids.getAndIncrement() : request.field("message_id");
        messages.add(message("visitor", text, messageId));
        Article article = match(text);
        Map<String, Object> reply = message("Support", article != null ? "This may help: " + article.title + ". " + article.content
                : "Thanks" + (request.field("visitor_name").isEmpty() ? "" : " " + request.field("visitor_name"))
                + ", an operator will answer: \"" + text + "\"", "m" + ids.getAndIncrement());
        if (article != null && article.image != null) {
            reply.put("image", "salesiqFiles/" + article.image);
            try {
                reply.put("image_size", png(article.image).length);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        messages.add(reply);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("chat_id", chatId);
        data.put("message_id", messageId);
        data.put("reply", reply);
        return success(data);
    }

    /** The service's screen name (its portal) and the id it gave each app key. */
    public final String screenName = "marcustheatres";
    public final Map<String, String> appIds = new ConcurrentHashMap<>();

    /** A visitor of an app (its app key) comes: the screen name, the app's id and the visitor's new id and session. */
    private Object visitor(StandInServer.Request request) {
        if (request.field("app_key").isEmpty()) {
            return failure("no app key");
        }
        String appId = appIds.computeIfAbsent(request.field("app_key"), key -> "app-" + ids.getAndIncrement());
        return success(Map.of("screen_name", screenName, "app_id", appId, "visitor_wms_id", "wms-" + ids.getAndIncrement(),
                "sid", "sid-" + ids.getAndIncrement()));
    }

    /** Whether the chat sends pushes to the app's devices (the setting the chat reads at its start). */
    public boolean pushAllowed = true;
    /** Each device's registration for chat pushes (by its installation id): the fields it was sent with. */
    public final Map<String, Map<String, String>> pushRegistrations = new ConcurrentHashMap<>();

    /** The chat's settings for an app (its app key): whether pushes are allowed. */
    private Object settings(StandInServer.Request request) {
        if (request.field("app_key").isEmpty()) {
            return failure("no app key");
        }
        return success(Map.of("pushallowed", pushAllowed));
    }

    /** A device registers its push token (registration_id) for chat pushes: kept for the device, in the place of its earlier one. */
    private Object pushRegistration(StandInServer.Request request) {
        String device = request.field("installation_id");
        if (device.isEmpty() || request.field("registration_id").isEmpty()) {
            return failure("no device or token");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : request.json().keySet()) {
            fields.put(name, request.field(name));
        }
        pushRegistrations.put(device, fields);
        return success(Map.of("installation_id", device));
    }

    /** A screen's debug reports (.../<screen>/logdebuginfo.ls), each the fields it was sent with. */
    public final List<Object> debugReports = new ArrayList<>();

    private Object debugInfo(StandInServer.Request request) {
        debugReports.add(request.json());
        return success(Map.of("received", debugReports.size()));
    }

    /** The visitor joins a conversation the service holds. */
    private Object join(StandInServer.Request request) {
        String chatId = request.field("chat_id");
        return conversations.containsKey(chatId) ? success(Map.of("chat_id", chatId)) : failure("no conversation " + chatId);
    }

    /** A page of a conversation's messages: those after "from" (a time) and before "to", at most "limit", and whether more follow. */
    private Object messages(StandInServer.Request request) {
        List<Map<String, Object>> messages = conversations.get(request.field("chat_id"));
        if (messages == null) {
            return failure("no conversation " + request.field("chat_id"));
        }
        long from = request.field("from").isEmpty() ? Long.MIN_VALUE : Long.parseLong(request.field("from"));
        long to = request.field("to").isEmpty() ? Long.MAX_VALUE : Long.parseLong(request.field("to"));
        int limit = request.field("limit").isEmpty() ? 99 : Integer.parseInt(request.field("limit"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            long time = (Long) m.get("time");
            if (time > from && time < to) {
                page.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messages", page.subList(0, Math.min(limit, page.size())));
        data.put("more", page.size() > limit);
        return success(data);
    }

    /** Marks a message of a conversation read. */
    private Object read(StandInServer.Request request) {
        List<Map<String, Object>> messages = conversations.get(request.field("chat_id"));
        if (messages != null) {
            for (Map<String, Object> m : messages) {
                if (m.get("message_id").equals(request.field("message_id"))) {
                    m.put("read", true);
                    return success(Map.of("message_id", m.get("message_id")));
                }
            }
        }
        return failure("no message " + request.field("message_id"));
    }

    /** The article whose words match the message best, or null. */
    private Article match(String text) {
        Article best = null;
        int bestScore = 0;
        for (Article article : articles) {
            int score = 0;
            String words = (article.title + " " + article.content).toLowerCase(Locale.US);
            for (String word : text.toLowerCase(Locale.US).split("\\W+")) {
                if (word.length() > 3 && words.contains(word)) {
                    score++;
                }
            }
            if (score > bestScore) {
                best = article;
                bestScore = score;
            }
        }
        return best;
    }

    private Object list(StandInServer.Request request) {
        List<Object> out = new ArrayList<>();
        for (Article article : articles) {
            out.add(Map.of("id", article.id, "title", article.title));
        }
        return success(Map.of("articles", out));
    }

    private Object article(StandInServer.Request request) {
        for (Article article : articles) {
            if (article.id.equals(request.field("article_id"))) {
                return success(Map.of("id", article.id, "title", article.title, "content", article.content));
            }
        }
        return failure("no article");
    }
}
