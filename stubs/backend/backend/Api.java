// Stand-in backend (test source, not part of the app): the answers of the REST endpoints, each
// computed from the request, the data files (Catalog) and what the server keeps (Store). Field
// names are the ones the app's converters and repositories read.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

final class Api {

    private static final Set<String> GETS = Set.of("masterdata", "trainingstories", "storiesstatus",
            "trainingstories_text", "storyuserwords", "word_lookup");

    private final Catalog catalog;
    private final Store store;
    private final Catalog.Settings cfg;

    Api(Catalog catalog, Store store) {
        this.catalog = catalog;
        this.store = store;
        this.cfg = catalog.settings;
    }

    JsonObject answer(String name, Call call) throws ApiError {
        if (!call.method().equals(GETS.contains(name) ? "GET" : "POST")) {
            throw new ApiError(405, 405, new JsonObject());
        }
        switch (name) {
            case "login": return login(call);
            case "refreshsession": return refresh(call);
            case "regnewuser": return register(call);
            case "passwordrecovery": return recover(call);
            case "logout": return logout(call);
            case "regpushtoken": return pushToken(call);
            case "masterdata": return masterData(call, call.header("brainlangsessid") == null ? null : user(call),
                    "1".equals(call.get("nologinprev")), true);
            case "trainingstories": return trainingStories(call, user(call), false);
            case "trainingsessionnew": return trainingStories(call, user(call), true);
            case "trainingstories_text": return storyTexts(call);
            case "storiesstatus": return storiesStatus(call);
            case "storyplayed": return storyPlayed(call);
            case "storiesplayed": return storiesPlayed(call);
            case "storyuserwords": return storyUserWords(call);
            case "word_lookup": return wordLookup(call);
            case "word_add": return wordAdd(call);
            case "word_remove": return wordRemove(call);
            case "reviewstatus": return reviewStatus(call);
            default: throw new ApiError(404, 404, new JsonObject());
        }
    }

    private String text(String key) {
        return cfg.texts.getOrDefault(key, key);
    }

    /** The account of the request's live session: no header is code 899, an unknown or old one 401. */
    private Store.Account user(Call call) throws ApiError {
        String token = call.header("brainlangsessid");
        if (token == null) {
            throw ApiError.noSession();
        }
        Store.Live live = store.live(token);
        if (live == null) {
            throw ApiError.expired();
        }
        return store.account(live.email);
    }

    private static String required(Call call, String field, List<String> errors) {
        String value = call.get(field);
        if (value == null || value.trim().isEmpty()) {
            errors.add(field + " is required");
            return "";
        }
        return value.trim();
    }

    private static boolean isEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---- accounts and sessions

    private JsonObject login(Call call) throws ApiError {
        List<String> errors = new ArrayList<>();
        String email = required(call, "login_email", errors);
        String password = required(call, "password", errors);
        if (!errors.isEmpty()) {
            throw ApiError.invalid(errors.toArray(new String[0]));
        }
        Store.Account a = store.account(email);
        if (a == null || !store.checkPassword(a, password)) {
            throw ApiError.message(text("login_failed_title"), text("login_failed"));
        }
        return loginAnswer(call, a, null);
    }

    private JsonObject refresh(Call call) throws ApiError {
        String refresh = call.get("login_refreshtoken");
        String login = call.get("login_email");
        Store.Account a = refresh == null ? null : store.account(store.state.refreshTokens.get(refresh));
        // The app sends the stored user's name here, so either the name or the email names the account.
        if (a == null || login == null || !(login.equalsIgnoreCase(a.email) || login.equalsIgnoreCase(a.name))) {
            throw ApiError.expired();
        }
        return loginAnswer(call, a, refresh);
    }

    private JsonObject loginAnswer(Call call, Store.Account a, String refresh) {
        String token = store.open(a, call.header("iddeviceapp"), cfg.sessionSecs, refresh);
        JsonObject body = new JsonObject();
        body.addProperty("brainlangsessid", token);
        body.addProperty("login_refreshtoken", store.state.sessions.get(token).refresh);
        body.add("user", userJson(a));
        body.add("masterdata", masterData(call, a, false, false));
        return body;
    }

    private static JsonObject userJson(Store.Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("name", a.name);
        user.addProperty("surnames", a.surnames);
        user.addProperty("email", a.email);
        user.addProperty("phonenumber", a.phone == null ? null : (a.phonePrefix == null ? "" : a.phonePrefix + " ") + a.phone);
        user.addProperty("level_pref", a.levelPref);
        return user;
    }

    private JsonObject register(Call call) throws ApiError {
        List<String> errors = new ArrayList<>();
        String email = required(call, "register_email", errors);
        String password = required(call, "register_password", errors);
        String prefix = call.get("phone_prefix");
        String phone = call.get("phone");
        if (!email.isEmpty() && !isEmail(email)) {
            errors.add(text("invalid_email"));
        }
        if (!password.isEmpty() && password.length() < cfg.minPasswordLength) {
            errors.add(text("short_password").replace("{n}", String.valueOf(cfg.minPasswordLength)));
        }
        if (phone != null && !phone.isEmpty() && !phone.replace(" ", "").matches("\\d{6,15}")) {
            errors.add(text("invalid_phone"));
        }
        if (!errors.isEmpty()) {
            throw ApiError.invalid(errors.toArray(new String[0]));
        }
        if (store.account(email) != null) {
            throw ApiError.message(text("email_taken_title"), text("email_taken").replace("{email}", email));
        }
        Store.Account a = store.newAccount(email, password, cfg.freeSessions);
        a.phonePrefix = prefix;
        a.phone = phone == null || phone.isEmpty() ? null : phone.replace(" ", "");
        a.referrer = call.get("referrer");
        return loginAnswer(call, a, null);
    }

    private JsonObject recover(Call call) throws ApiError {
        List<String> errors = new ArrayList<>();
        String email = required(call, "login_email", errors);
        if (!errors.isEmpty()) {
            throw ApiError.invalid(errors.toArray(new String[0]));
        }
        Store.Account a = store.account(email);
        if (a == null) {
            throw ApiError.message(text("no_account_title"), text("no_account").replace("{email}", email));
        }
        String reset = store.token();
        store.state.resets.put(reset, a.email);
        Store.Mail mail = new Store.Mail();
        mail.to = a.email;
        mail.subject = text("recovery_subject");
        mail.body = text("recovery_body").replace("{link}", call.base + "/web/reset?token=" + reset);
        mail.at = store.now();
        store.state.outbox.add(mail);
        JsonObject body = new JsonObject();
        body.addProperty("message", text("recovery_sent").replace("{email}", a.email));
        return body;
    }

    private JsonObject logout(Call call) throws ApiError {
        Store.Account a = user(call);
        store.close(call.header("brainlangsessid"));
        String device = call.header("iddeviceapp");
        a.pushTokens.remove(device == null ? "" : device);
        JsonObject body = new JsonObject();
        body.addProperty("email", a.email);
        body.addProperty("open_sessions", store.state.sessions.values().stream().filter(l -> l.email.equals(a.email)).count());
        return body;
    }

    private JsonObject pushToken(Call call) throws ApiError {
        Store.Account a = user(call);
        List<String> errors = new ArrayList<>();
        String token = required(call, "token", errors);
        if (!errors.isEmpty()) {
            throw ApiError.invalid(errors.toArray(new String[0]));
        }
        String device = call.header("iddeviceapp");
        a.pushTokens.put(device == null ? "" : device, token);
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("devices", a.pushTokens.size());
        return body;
    }

    // ---- master data

    /**
     * The master data of data/masterdata.json with this server's address put in, the country of the
     * request's "lang" header, the splash text and the messages for this user (or for no one). Only
     * masterdata.php answers carry expira_time_secs: the login answers' parser converts no expiry.
     */
    JsonObject masterData(Call call, Store.Account a, boolean noLoginBefore, boolean withExpiry) {
        JsonObject md = withBase(catalog.masterData, call.base).getAsJsonObject();
        JsonObject country = md.getAsJsonObject("user_country");
        String lang = call.header("lang");
        if (lang != null) {
            try {
                String iso3 = Locale.forLanguageTag(lang.replace('_', '-')).getISO3Country();
                if (cfg.phonePrefixes.containsKey(iso3)) {
                    country.addProperty("country_iso3", iso3);
                    country.addProperty("phone_prefix", cfg.phonePrefixes.get(iso3));
                }
            } catch (MissingResourceException e) {
                // not a country this server knows: the default country stays
            }
        }
        String splash = a != null ? text("splash_user").replace("{name}", a.name)
                : text(noLoginBefore ? "splash_first" : "splash_back");
        md.getAsJsonObject("splash_screen").addProperty("text", splash);

        JsonArray messages = new JsonArray();
        for (JsonElement e : md.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonElement audience = m.remove("for");
            if (audience == null || audience.getAsString().equals(a != null ? "user" : "anonymous")) {
                messages.add(m);
            }
        }
        JsonElement rate = md.remove("rate_message");
        boolean askRate = a != null && rateDue(a);
        if (askRate) {
            messages.add(rate);
        }
        md.add("messages", messages);
        md.addProperty("show_rate_app_message", askRate);
        if (!withExpiry) {
            for (JsonElement m : messages) {
                m.getAsJsonObject().remove("expira_time_secs");
            }
            md.getAsJsonObject("button_action").remove("expira_time_secs");
        }
        return md;
    }

    private boolean rateDue(Store.Account a) {
        long played = a.played.stream().map(p -> p.idStory).distinct().count();
        return played >= cfg.rateAfterPlayed && (a.review == null
                || a.review.equals("LATER") && store.now() - a.reviewAt > cfg.rateLaterSecs * 1000L);
    }

    private static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withBase(entry.getValue(), base));
            }
            return copy;
        } else if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(withBase(item, base));
            }
            return copy;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    private JsonObject reviewStatus(Call call) throws ApiError {
        Store.Account a = user(call);
        String state = call.get("state");
        if (!Arrays.asList("REVIEWED", "NOTHANKS", "LATER").contains(state)) {
            throw ApiError.invalid("state must be REVIEWED, NOTHANKS or LATER");
        }
        a.review = state;
        a.reviewAt = store.now();
        JsonObject body = new JsonObject();
        body.addProperty("state", state);
        body.addProperty("show_rate_app_message", rateDue(a));
        return body;
    }

    // ---- training sessions and stories

    private Catalog.Session nextSession(Store.Account a) {
        for (Catalog.Session s : catalog.sessions) {
            if (a.sessions.stream().noneMatch(o -> o.id.equals(s.id))) {
                return s;
            }
        }
        return null;
    }

    private Store.Owned owned(Store.Account a, String sessionId) {
        return a.sessions.stream().filter(o -> o.id.equals(sessionId)).findFirst().orElse(null);
    }

    /**
     * The user's latest training sessions (at most max_training_sessions) plus the ones the app says
     * it holds, with their stories at the asked video quality. trainingsessionnew first opens the
     * next session of the catalogue, spending one of the user's credits.
     */
    private JsonObject trainingStories(Call call, Store.Account a, boolean openNew) throws ApiError {
        String quality = call.get("quality");
        if (quality == null || !cfg.sampleRates.containsKey(quality)) {
            throw ApiError.invalid("quality must be one of " + cfg.sampleRates.keySet());
        }
        if (openNew) {
            Catalog.Session next = nextSession(a);
            if (next == null || a.credits <= 0) {
                throw ApiError.message(text("no_balance_title"), text(next == null ? "no_more_sessions" : "no_balance"));
            }
            Store.Owned o = new Store.Owned();
            o.id = next.id;
            o.unlockedAt = store.now();
            a.sessions.add(o);
            a.credits--;
        }
        List<Store.Owned> shown = new ArrayList<>(a.sessions);
        shown.sort(Comparator.comparingLong((Store.Owned o) -> o.unlockedAt).reversed());
        Set<Store.Owned> picked = new LinkedHashSet<>(shown.subList(0, Math.min(cfg.maxTrainingSessions, shown.size())));
        String held = call.get("trainingsessions");
        if (held != null && !held.isEmpty()) {
            for (String id : held.split(",")) {
                Store.Owned o = owned(a, id.trim());
                if (o != null) {
                    picked.add(o);
                }
            }
        }
        JsonArray sessions = new JsonArray();
        JsonArray stories = new JsonArray();
        for (Store.Owned o : picked) {
            JsonObject t = new JsonObject();
            t.addProperty("id_training_session", o.id);
            t.addProperty("date_created", o.unlockedAt);
            sessions.add(t);
            for (Catalog.Story story : catalog.session(o.id).stories) {
                JsonObject s = status(a, story);
                s.addProperty("id_training_session", o.id);
                s.addProperty("rotulo", story.title);
                s.addProperty("url_caratula", call.base + "/media/image/" + story.id + ".png");
                s.addProperty("url_video", call.base + "/media/video/" + story.id + "_" + quality + ".mp4");
                int secs = story.durationSecs();
                s.addProperty("duration", String.format("%02d:%02d", secs / 60, secs % 60));
                s.addProperty("num_order", story.order);
                s.addProperty("date_created", o.unlockedAt);
                stories.add(s);
            }
        }
        boolean canOpen = a.credits > 0 && nextSession(a) != null;
        JsonObject balance = new JsonObject();
        balance.addProperty("has_balance", canOpen);
        if (!canOpen) {
            balance.addProperty("no_balance_button_title", text("no_balance_button"));
            balance.addProperty("no_balance_link", call.base + "/web/purchase");
            balance.addProperty("no_balance_message", text(nextSession(a) == null ? "no_more_sessions" : "no_balance"));
        }
        JsonObject show = new JsonObject();
        // the new-training section: a download with credit left, else the buy button
        show.addProperty("show", nextSession(a) != null);
        JsonObject info = new JsonObject();
        info.add("balance", balance);
        info.addProperty("max_training_sessions", cfg.maxTrainingSessions);
        info.add("new_traningessesion", show);
        info.add("stories", stories);
        info.add("training_sessions", sessions);
        JsonObject body = new JsonObject();
        body.add("messages", new JsonArray());
        body.add("stories", info);
        return body;
    }

    /** id_story, passed, passed_percent and passed_color of a story from the user's plays. */
    private JsonObject status(Store.Account a, Catalog.Story story) {
        float best = 0;
        Integer comprehension = null;
        boolean played = false;
        for (Store.Played p : a.played) {
            if (p.idStory.equals(story.id)) {
                played = true;
                best = Math.max(best, p.percent);
                if (p.comprehension != null && (comprehension == null || p.comprehension > comprehension)) {
                    comprehension = p.comprehension;
                }
            }
        }
        boolean passed = best >= cfg.passPercent && (comprehension == null || comprehension >= cfg.passComprehension);
        JsonObject s = new JsonObject();
        s.addProperty("id_story", story.id);
        s.addProperty("passed", passed);
        s.addProperty("passed_percent", best);
        s.addProperty("passed_color", passed ? cfg.colorPassed : played ? cfg.colorStarted : cfg.colorNew);
        return s;
    }

    /** A story of one of the user's training sessions, or null. */
    private Catalog.Story ownStory(Store.Account a, String storyId) {
        Catalog.Story story = storyId == null ? null : catalog.stories.get(storyId);
        return story != null && owned(a, story.sessionId) != null ? story : null;
    }

    private JsonObject storiesStatus(Call call) throws ApiError {
        Store.Account a = user(call);
        JsonArray list = new JsonArray();
        String ids = call.get("stories");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Catalog.Story story = ownStory(a, id.trim());
            if (story != null) {
                list.add(status(a, story));
            }
        }
        JsonObject body = new JsonObject();
        body.add("storiestatus", list);
        return body;
    }

    /** Keeps one play; false when it names no story of the user. Percents given as 0..1 count as 0..100. */
    private boolean keepPlay(Store.Account a, JsonObject p) {
        Catalog.Story story = ownStory(a, p.has("id_story") ? p.get("id_story").getAsString() : null);
        if (story == null) {
            return false;
        }
        Store.Played played = new Store.Played();
        played.idStory = story.id;
        played.idTraining = story.sessionId;
        played.section = p.has("section") && !p.get("section").isJsonNull() ? p.get("section").getAsString() : "";
        played.timeSpent = p.has("video_time_spent") ? p.get("video_time_spent").getAsFloat() : 0;
        float percent = p.has("video_percent_viewed") ? p.get("video_percent_viewed").getAsFloat() : 0;
        played.percent = Math.max(0, Math.min(100, percent <= 1 ? percent * 100 : percent));
        played.comprehension = p.has("comprehension") && !p.get("comprehension").isJsonNull() ? p.get("comprehension").getAsInt() : null;
        played.date = store.now();
        JsonElement date = p.get("date_created");
        if (date != null && !date.isJsonNull()) {
            try {
                played.date = date.getAsJsonPrimitive().isNumber() ? date.getAsLong()
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date.getAsString()).getTime();
            } catch (ParseException e) {
                // an unreadable date: the time of arrival stands
            }
        }
        a.played.add(played);
        return true;
    }

    private JsonObject storyPlayed(Call call) throws ApiError {
        Store.Account a = user(call);
        if (!keepPlay(a, call.json)) {
            throw ApiError.invalid(text("unknown_story"));
        }
        JsonArray list = new JsonArray();
        list.add(status(a, catalog.stories.get(call.get("id_story"))));
        JsonObject body = new JsonObject();
        body.add("storiestatus", list);
        return body;
    }

    private JsonObject storiesPlayed(Call call) throws ApiError {
        Store.Account a = user(call);
        JsonElement data = call.json.get("data");
        if (data == null || !data.isJsonArray()) {
            throw ApiError.invalid("data is required");
        }
        int kept = 0;
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : data.getAsJsonArray()) {
            if (e.isJsonObject() && keepPlay(a, e.getAsJsonObject())) {
                kept++;
                ids.add(e.getAsJsonObject().get("id_story").getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(status(a, catalog.stories.get(id)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("received", kept);
        body.addProperty("rejected", data.getAsJsonArray().size() - kept);
        body.add("storiestatus", list);
        return body;
    }

    private JsonObject storyTexts(Call call) throws ApiError {
        Store.Account a = user(call);
        String id = call.get("id_training_session");
        if (id == null || owned(a, id) == null) {
            throw ApiError.message(text("not_your_session_title"), text("not_your_session"));
        }
        JsonObject translations = new JsonObject();
        for (Catalog.Story story : catalog.session(id).stories) {
            JsonArray list = new JsonArray();
            int num = 1;
            for (Catalog.Paragraph p : story.paragraphs) {
                JsonObject s = new JsonObject();
                s.addProperty("num_parrafo", num++);
                s.addProperty("txt_parrafo_exact_audio", p.text);
                s.addProperty("txt_parrafo_translation", p.translation);
                s.addProperty("time_mark_end_parrafo", p.end);
                list.add(s);
            }
            translations.add(story.id, list);
        }
        JsonObject body = new JsonObject();
        body.add("translations", translations);
        return body;
    }

    // ---- word bag and dictionary

    static String clean(String word) {
        return word == null ? "" : word.toLowerCase(Locale.ROOT).replaceAll("^[^\\p{L}]+|[^\\p{L}]+$", "");
    }

    private static Set<String> words(Catalog.Story story) {
        Set<String> words = new LinkedHashSet<>();
        for (Catalog.Paragraph p : story.paragraphs) {
            for (String w : p.text.split("\\s+")) {
                words.add(clean(w));
            }
        }
        return words;
    }

    private JsonObject storyUserWords(Call call) throws ApiError {
        Store.Account a = user(call);
        Catalog.Story story = catalog.stories.get(String.valueOf(call.get("id_story")));
        if (story == null) {
            throw ApiError.invalid(text("unknown_story"));
        }
        Set<String> inStory = words(story);
        JsonArray list = new JsonArray();
        for (Store.BagWord w : a.bag) {
            if (inStory.contains(w.word) || story.id.equals(w.storyId)) {
                list.add(w.word);
            }
        }
        JsonObject body = new JsonObject();
        body.add("words_in_bag", list);
        return body;
    }

    /** The paragraph a word token ("story_paragraph_word", both counted from 1) points at, or null. */
    private Catalog.Paragraph paragraph(String token, String[] storyOut, int[] wordOut) {
        String[] parts = token == null ? new String[0] : token.split("_");
        if (parts.length < 3) {
            return null;
        }
        String storyId = String.join("_", Arrays.copyOf(parts, parts.length - 2));
        Catalog.Story story = catalog.stories.get(storyId);
        try {
            int num = Integer.parseInt(parts[parts.length - 2]);
            wordOut[0] = Integer.parseInt(parts[parts.length - 1]);
            storyOut[0] = storyId;
            return story != null && num >= 1 && num <= story.paragraphs.size() ? story.paragraphs.get(num - 1) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject wordLookup(Call call) throws ApiError {
        Store.Account a = user(call);
        String word = clean(call.get("word"));
        if (word.isEmpty()) {
            throw ApiError.invalid("word is required");
        }
        String token = call.get("wordtoken");
        String[] story = new String[1];
        int[] index = new int[1];
        Catalog.Paragraph p = paragraph(token, story, index);
        String[] tokens = p == null ? new String[0] : p.text.split("\\s+");
        Catalog.Entry entry = catalog.lookup(word);
        JsonObject body = new JsonObject();
        body.addProperty("word", word);
        body.addProperty("wordtoken", token);
        body.addProperty("token_matches", index[0] >= 1 && index[0] <= tokens.length && clean(tokens[index[0] - 1]).equals(word));
        body.addProperty("found", entry != null);
        body.addProperty("lemma", entry != null ? entry.lemma : word);
        body.addProperty("type", entry != null ? entry.type : null);
        JsonArray translations = new JsonArray();
        if (entry != null) {
            entry.translations.forEach(translations::add);
        }
        body.add("translations", translations);
        body.addProperty("translation", entry != null ? String.join(", ", entry.translations) : "");
        body.addProperty("example", entry != null ? entry.example : null);
        body.addProperty("sentence", p != null ? p.text : null);
        body.addProperty("sentence_translation", p != null ? p.translation : null);
        body.addProperty("inbag", a.bag.stream().anyMatch(w -> w.word.equals(word)));
        return body;
    }

    private JsonObject wordAdd(Call call) throws ApiError {
        Store.Account a = user(call);
        String word = clean(call.get("word"));
        String token = call.get("wordtoken");
        String[] story = new String[1];
        if (word.isEmpty() || paragraph(token, story, new int[1]) == null) {
            throw ApiError.invalid(text("bad_word_token"));
        }
        boolean added = a.bag.stream().noneMatch(w -> w.word.equals(word));
        if (added) {
            Store.BagWord w = new Store.BagWord();
            w.word = word;
            w.token = token;
            w.storyId = story[0];
            w.added = store.now();
            a.bag.add(w);
        }
        JsonObject body = new JsonObject();
        body.addProperty("word", word);
        body.addProperty("wordtoken", token);
        body.addProperty("added", added);
        body.addProperty("words_in_bag", a.bag.size());
        return body;
    }

    private JsonObject wordRemove(Call call) throws ApiError {
        Store.Account a = user(call);
        String word = clean(call.get("word"));
        if (word.isEmpty()) {
            throw ApiError.invalid("word is required");
        }
        boolean removed = a.bag.removeIf(w -> w.word.equals(word));
        JsonObject body = new JsonObject();
        body.addProperty("word", word);
        body.addProperty("removed", removed);
        body.addProperty("words_in_bag", a.bag.size());
        return body;
    }
}
