// Stand-in backend (test source, not part of the app): what the server keeps. Accounts with their
// training sessions, played stories, review answer, word bag and push tokens; live sessions and
// refresh tokens; password-reset mails. Kept in memory, and in a JSON state file when one is given.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    static final class Owned {
        String id;
        long unlockedAt;
    }

    static final class Played {
        String idStory;
        String idTraining;
        String section;
        float timeSpent;
        float percent;
        Integer comprehension;
        long date;
    }

    static final class BagWord {
        String word;
        String token;
        String storyId;
        long added;
    }

    static final class Account {
        String email;
        String name;
        String surnames;
        String phonePrefix;
        String phone;
        String referrer;
        int levelPref;
        int credits;
        String salt;
        String hash;
        List<Owned> sessions = new ArrayList<>();
        List<Played> played = new ArrayList<>();
        List<BagWord> bag = new ArrayList<>();
        Map<String, String> pushTokens = new LinkedHashMap<>();
        String review;
        long reviewAt;
    }

    static final class Live {
        String email;
        String refresh;
        String device;
        long expires;
    }

    static final class Mail {
        String to;
        String subject;
        String body;
        long at;
    }

    static final class State {
        Map<String, Account> accounts = new LinkedHashMap<>();
        Map<String, Live> sessions = new LinkedHashMap<>();
        Map<String, String> refreshTokens = new LinkedHashMap<>();
        Map<String, String> resets = new LinkedHashMap<>();
        List<Mail> outbox = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Path file;
    final State state;
    /** Added to the wall clock; lets a caller see the server as it will be later. */
    volatile long skewMillis;

    Store(Catalog catalog, Path file) throws IOException {
        this.file = file;
        state = file != null && Files.exists(file)
                ? gson.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), State.class)
                : new State();
        for (Catalog.Seed seed : catalog.seeds) {
            if (account(seed.email) == null) {
                Account a = newAccount(seed.email, seed.password,
                        seed.free_sessions != null ? seed.free_sessions : catalog.settings.freeSessions);
                a.name = seed.name;
                a.surnames = seed.surnames;
                a.phone = seed.phone;
                a.levelPref = seed.level_pref;
            }
        }
        save();
    }

    long now() {
        return System.currentTimeMillis() + skewMillis;
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    Account account(String email) {
        return email == null ? null : state.accounts.get(email.trim().toLowerCase(Locale.ROOT));
    }

    Account newAccount(String email, String password, int credits) {
        Account a = new Account();
        a.email = email.trim();
        a.name = a.email.substring(0, a.email.indexOf('@'));
        a.credits = credits;
        setPassword(a, password);
        state.accounts.put(a.email.toLowerCase(Locale.ROOT), a);
        return a;
    }

    void setPassword(Account a, String password) {
        a.salt = token();
        a.hash = hash(a.salt, password);
    }

    boolean checkPassword(Account a, String password) {
        return a.hash.equals(hash(a.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a session and returns its token; its refresh token is the one given, or a new one. */
    String open(Account a, String device, long lifetimeSecs, String refresh) {
        String sessionToken = token();
        Live live = new Live();
        live.email = a.email;
        live.device = device;
        live.refresh = refresh != null ? refresh : token();
        live.expires = now() + lifetimeSecs * 1000L;
        state.sessions.put(sessionToken, live);
        state.refreshTokens.put(live.refresh, a.email);
        return sessionToken;
    }

    /** The session of a token when it is known and not expired, else null. */
    Live live(String sessionToken) {
        Live live = sessionToken == null ? null : state.sessions.get(sessionToken);
        return live != null && live.expires > now() ? live : null;
    }

    /** Ends a session, its refresh token and every session opened with that refresh token. */
    void close(String sessionToken) {
        Live live = state.sessions.remove(sessionToken);
        if (live != null) {
            state.refreshTokens.remove(live.refresh);
            state.sessions.values().removeIf(other -> other.refresh.equals(live.refresh));
        }
    }

    void save() throws IOException {
        if (file != null) {
            Files.write(file, gson.toJson(state).getBytes(StandardCharsets.UTF_8));
        }
    }
}
