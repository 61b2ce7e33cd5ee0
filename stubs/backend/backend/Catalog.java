// Stand-in backend (test source, not part of the app): the content the server answers from, read
// once from the data files in stubs/backend/data (settings, master data, training sessions with
// their stories and subtitles, seed accounts, dictionary, web pages).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {

    static final class Settings {
        long sessionSecs;
        int freeSessions;
        int maxTrainingSessions;
        int minPasswordLength;
        float passPercent;
        int passComprehension;
        int rateAfterPlayed;
        long rateLaterSecs;
        String colorPassed;
        String colorStarted;
        String colorNew;
        Map<String, Integer> sampleRates;
        Map<String, String> phonePrefixes;
        List<String> authPages;
        Map<String, String> texts;
    }

    static final class Paragraph {
        String text;
        String translation;
        float end;
    }

    static final class Story {
        String id;
        String title;
        String color;
        List<Paragraph> paragraphs;
        transient String sessionId;
        transient int order;

        int durationSecs() {
            return (int) Math.ceil(paragraphs.get(paragraphs.size() - 1).end) + 1;
        }
    }

    static final class Session {
        String id;
        List<Story> stories;
    }

    static final class Seed {
        String email;
        String password;
        String name;
        String surnames;
        String phone;
        int level_pref;
        Integer free_sessions;
    }

    static final class Entry {
        String lemma;
        String type;
        List<String> translations;
        String example;
    }

    final Path dir;
    final Settings settings;
    final JsonObject masterData;
    final List<Session> sessions;
    final List<Seed> seeds;
    final Map<String, Entry> dictionary;
    final Map<String, Story> stories = new LinkedHashMap<>();

    Catalog(Path dir) throws IOException {
        this.dir = dir;
        Gson gson = new Gson();
        settings = gson.fromJson(read("settings.json"), Settings.class);
        masterData = JsonParser.parseString(read("masterdata.json")).getAsJsonObject();
        sessions = gson.fromJson(read("stories.json"), new TypeToken<List<Session>>() { }.getType());
        seeds = gson.fromJson(read("accounts.json"), new TypeToken<List<Seed>>() { }.getType());
        dictionary = gson.fromJson(read("dictionary.json"), new TypeToken<Map<String, Entry>>() { }.getType());
        dictionary.forEach((lemma, entry) -> entry.lemma = lemma);
        for (Session session : sessions) {
            int order = 1;
            for (Story story : session.stories) {
                story.sessionId = session.id;
                story.order = order++;
                stories.put(story.id, story);
            }
        }
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    }

    Session session(String id) {
        for (Session session : sessions) {
            if (session.id.equals(id)) {
                return session;
            }
        }
        return null;
    }

    /** A page template from data/pages, or null when there is none of that name. */
    String page(String name) throws IOException {
        if (!name.matches("[a-z_]+")) {
            return null;
        }
        Path file = dir.resolve("pages").resolve(name + ".html");
        return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
    }

    /** Dictionary entry of a word: as written, then without a usual English ending. */
    Entry lookup(String word) {
        String w = word.toLowerCase(Locale.ROOT);
        if (dictionary.containsKey(w)) {
            return dictionary.get(w);
        }
        for (String ending : new String[]{"ies", "es", "s", "ed", "ing", "'s"}) {
            if (w.endsWith(ending) && w.length() > ending.length() + 2) {
                String stem = w.substring(0, w.length() - ending.length());
                for (String candidate : new String[]{stem, stem + "e", stem + "y"}) {
                    if (dictionary.containsKey(candidate)) {
                        return dictionary.get(candidate);
                    }
                }
            }
        }
        return null;
    }
}
