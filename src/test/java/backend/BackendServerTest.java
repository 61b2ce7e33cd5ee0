/*
 * Drives a freshly started BackendServer over real HTTP with java.net.http, one flow per test. The
 * flows are: login, expiry, refresh and logout; registration with validation and password recovery
 * through the server's outbox; master data with and without a session; training stories from
 * opening a session to status and video download; and the word bag. The helpers build on each
 * other. send adds the headers the app always sends, call also checks the status and parses the
 * JSON envelope, and api expects 200 and returns its body member.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the stand-in backend over HTTP with the requests the app's repositories send. */
public class BackendServerTest {

    private BackendServer server;
    /**
     * JUnit makes a new instance for each test, so each test gets its own HttpClient alongside its
     * own server.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The content type, lang and iddeviceapp headers go on every request, but the session header
     * only when one is given. A null body becomes noBody, so GETs pass null.
     */
    private HttpResponse<String> send(String method, String url, String body, String type, String session) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", type).header("lang", "es_ES").header("iddeviceapp", "device-1");
        if (session != null) {
            request.header("brainlangsessid", session);
        }
        request.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject call(String method, String path, String json, String session, int status) throws Exception {
        HttpResponse<String> response = send(method, "http://127.0.0.1:" + server.port() + path, json, "application/json", session);
        // The response body is the assertion message, so an unexpected status shows what the
        // server answered.
        assertEquals(response.body(), status, response.statusCode());
        // Every status, error ones included, is expected to carry a JSON object envelope.
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private JsonObject api(String method, String name, String json, String session) throws Exception {
        // Only 200 answers go through here. Error cases call call directly with the status they
        // expect and read code from the envelope.
        return call(method, BackendServer.API + name, json, session, 200).getAsJsonObject("body");
    }

    private JsonObject login() throws Exception {
        return api("POST", "login.php", "{\"login_email\":\"demo@example.com\",\"password\":\"demo1234\"}", null);
    }

    @Test
    public void loginIssuesSessionThatExpiresAndRefreshes() throws Exception {
        // A wrong password answers HTTP 400 with code 20 in the envelope.
        JsonObject bad = call("POST", BackendServer.API + "login.php", "{\"login_email\":\"demo@example.com\",\"password\":\"wrong1\"}", null, 400);
        assertEquals(20, bad.get("code").getAsInt());

        JsonObject login = login();
        String session = login.get("brainlangsessid").getAsString();
        assertEquals("Demo", login.getAsJsonObject("user").get("name").getAsString());
        assertEquals("+34", login.getAsJsonObject("masterdata").getAsJsonObject("user_country").get("phone_prefix").getAsString());
        // The new session is accepted before the clock moves.
        api("GET", "storiesstatus.php?stories=101", null, session);

        // After two hours of server time the same session gets 401 with envelope code 1.
        server.advanceClock(2 * 3600);
        assertEquals(1, call("GET", BackendServer.API + "storiesstatus.php?stories=101", null, session, 401).get("code").getAsInt());
        // the app refreshes with the stored user's name and refresh token
        JsonObject refreshed = api("POST", "refreshsession.php", "{\"login_email\":\"Demo\",\"login_refreshtoken\":\""
                + login.get("login_refreshtoken").getAsString() + "\"}", null);
        // The renewed session id must differ from the one login issued.
        String renewed = refreshed.get("brainlangsessid").getAsString();
        assertNotEquals(session, renewed);
        // After logging out the renewed session, the same refresh token is refused with 401, so
        // logout also ends refresh.
        api("POST", "logout.php", "{}", renewed);
        call("POST", BackendServer.API + "refreshsession.php", "{\"login_email\":\"Demo\",\"login_refreshtoken\":\""
                + login.get("login_refreshtoken").getAsString() + "\"}", null, 401);
    }

    @Test
    public void registerValidatesThenOpensSession() throws Exception {
        // A short email and password fail validation with HTTP 400 and code 422, listing two
        // errors in the body.
        JsonObject invalid = call("POST", BackendServer.API + "regnewuser.php", "{\"register_email\":\"ana\",\"register_password\":\"123\"}", null, 400);
        assertEquals(422, invalid.get("code").getAsInt());
        assertEquals(2, invalid.getAsJsonObject("body").getAsJsonArray("errors").size());

        String ana = "{\"register_email\":\"ana@example.com\",\"register_password\":\"secret1\",\"referrer\":\"r\",\"phone_prefix\":\"+34\",\"phone\":\"611222333\"}";
        JsonObject registered = api("POST", "regnewuser.php", ana, null);
        assertEquals("ana@example.com", registered.getAsJsonObject("user").get("email").getAsString());
        // Push token registration is accepted with the session that registration returned.
        api("POST", "regpushtoken.php", "{\"token\":\"fcm-1\"}", registered.get("brainlangsessid").getAsString());
        // Registering the same email again answers 400 with code 20.
        assertEquals(20, call("POST", BackendServer.API + "regnewuser.php", ana, null, 400).get("code").getAsInt());

        api("POST", "passwordrecovery.php", "{\"login_email\":\"ana@example.com\"}", null);
        // The recovery mail is read as plain text from the server's outbox at its base URL,
        // outside the API path.
        String mail = send("GET", server.baseUrl() + "outbox", null, "text/plain", null).body();
        // Picks the first http URL in the mail that ends in token= followed by word characters.
        Matcher link = Pattern.compile("http\\S+token=\\w+").matcher(mail);
        assertTrue(mail, link.find());
        // Posting a form-encoded password to that link returns the confirmation page, and the
        // login below proves the new password took effect.
        assertTrue(send("POST", link.group(), "password=newpass1", "application/x-www-form-urlencoded", null).body().contains("contraseña está guardada"));
        api("POST", "login.php", "{\"login_email\":\"ana@example.com\",\"password\":\"newpass1\"}", null);
    }

    @Test
    public void masterDataFollowsSessionAndRequest() throws Exception {
        // Without a session the SPLASH section is asked for with nologinprev=1.
        JsonObject anonymous = api("GET", "masterdata.php?section=SPLASH&nologinprev=1", null, null);
        JsonArray messages = anonymous.getAsJsonArray("messages");
        assertEquals("info", messages.get(0).getAsJsonObject().get("type_message").getAsString());
        // Webview links are built on the server's own base URL, so they point back at this running
        // instance.
        assertTrue(anonymous.getAsJsonObject("webviews").getAsJsonObject("ACCOUNT").get("url_init").getAsString()
                .startsWith(server.baseUrl() + "web/"));

        String session = login().get("brainlangsessid").getAsString();
        JsonObject user = api("GET", "masterdata.php?section=HOME&nologinprev=0", null, session);
        // With a session the HOME section carries user-specific data: the splash text names the
        // logged-in user.
        assertFalse(user.get("show_rate_app_message").getAsBoolean());
        assertTrue(user.getAsJsonObject("splash_screen").get("text").getAsString().contains("Demo"));
        // reviewstatus without a session answers 400 with code 899.
        assertEquals(899, call("POST", BackendServer.API + "reviewstatus.php", "{\"state\":\"LATER\"}", null, 400).get("code").getAsInt());
    }

    @Test
    public void storiesOpenPlayAndPass() throws Exception {
        String session = login().get("brainlangsessid").getAsString();
        // An empty trainingsessions list yields no stories and a flag asking to open a new
        // training session.
        JsonObject none = api("GET", "trainingstories.php?quality=LOW&trainingsessions=", null, session).getAsJsonObject("stories");
        assertEquals(0, none.getAsJsonArray("stories").size());
        assertTrue(none.getAsJsonObject("new_traningessesion").get("show").getAsBoolean());

        // Opening a session at HIGH quality yields video URLs whose file name joins story id and
        // quality.
        JsonObject opened = api("POST", "trainingsessionnew.php", "{\"quality\":\"HIGH\"}", session).getAsJsonObject("stories");
        JsonObject story = opened.getAsJsonArray("stories").get(0).getAsJsonObject();
        assertTrue(story.get("url_video").getAsString().endsWith("/media/video/101_HIGH.mp4"));
        // Translations are keyed by story id, and story 101 has three entries.
        JsonObject texts = api("GET", "trainingstories_text.php?id_training_session=1", null, session).getAsJsonObject("translations");
        assertEquals(3, texts.getAsJsonArray("101").size());

        // The batch endpoint takes a data array. date_created is a number here but a date string
        // in the single-story call below, and both are accepted.
        api("POST", "storiesplayed.php", "{\"data\":[{\"id_story\":\"101\",\"id_training\":\"1\",\"section\":\"APP_PLAYLIST\",\"video_time_spent\":5,\"video_percent_viewed\":40,\"comprehension\":null,\"date_created\":1}]}", session);
        JsonObject played = api("POST", "storyplayed.php", "{\"id_story\":\"101\",\"id_training\":\"1\",\"section\":\"APP_VIDEOS\",\"video_time_spent\":10,\"video_percent_viewed\":95,\"comprehension\":3,\"date_created\":\"2026-01-02 10:00:00\"}", session);
        // The single played call answers with the story's status, and after it story 101 reports
        // passed.
        assertTrue(played.getAsJsonArray("storiestatus").get(0).getAsJsonObject().get("passed").getAsBoolean());
        // Three ids are asked for but only two entries come back, and the second is not passed.
        JsonArray status = api("GET", "storiesstatus.php?stories=101,102,301", null, session).getAsJsonArray("storiestatus");
        assertEquals(2, status.size());
        assertFalse(status.get(1).getAsJsonObject().get("passed").getAsBoolean());
        // The video is fetched from its URL with the session header. Bytes 4 to 7 of an MP4 file
        // hold the ftyp box type, so this checks a real MP4 was served.
        byte[] video = client.send(HttpRequest.newBuilder(URI.create(story.get("url_video").getAsString())).header("brainlangsessid", session).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        assertEquals("ftyp", new String(video, 4, 4));
    }

    @Test
    public void wordBagKeepsLookedUpWords() throws Exception {
        String session = login().get("brainlangsessid").getAsString();
        api("POST", "trainingsessionnew.php", "{\"quality\":\"LOW\"}", session);
        // The lookup returns translations and whether the word matches its token.
        JsonObject lookup = api("GET", "word_lookup.php?wordtoken=101_2_6&word=Milk", null, session);
        assertEquals("leche", lookup.getAsJsonArray("translations").get(0).getAsString());
        assertTrue(lookup.get("token_matches").getAsBoolean());
        // The word keys? is URL-encoded (%3F), and its lemma comes back as key.
        assertEquals("key", api("GET", "word_lookup.php?wordtoken=201_1_4&word=keys%3F", null, session).get("lemma").getAsString());

        // The bag is kept per story: the word added with a 101 token shows for story 101 but not
        // for 201.
        assertEquals("milk", api("POST", "word_add.php", "{\"wordtoken\":\"101_2_6\",\"word\":\"milk\"}", session).get("word").getAsString());
        assertEquals("milk", api("GET", "storyuserwords.php?id_story=101", null, session).getAsJsonArray("words_in_bag").get(0).getAsString());
        assertEquals(0, api("GET", "storyuserwords.php?id_story=201", null, session).getAsJsonArray("words_in_bag").size());
        // Removal takes only the word, and afterwards story 101's bag is empty again.
        assertTrue(api("POST", "word_remove.php", "{\"word\":\"milk\"}", session).get("removed").getAsBoolean());
        assertEquals(0, api("GET", "storyuserwords.php?id_story=101", null, session).getAsJsonArray("words_in_bag").size());
    }
}
