// Stands in for the public holiday calendars of the calendar web API (retrofit.ApiService) on this machine.
package holidays;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers GET calendars/{calendarId}/events?key=..[&timeMin=..&timeMax=..] with the fixed-date
 * holidays of a few countries, in the events-list shape of model.eventResponse. Without a range it
 * gives last, this and next year. Start it with {@link #start()} and point the system property
 * holiday.api.base.url at {@link #baseUrl()}; or run main (optional port) and use the printed URL.
 */
public final class HolidayCalendarServer {
    /** Calendar id (as s0_2.z / s0_2.A give it) to country name and its holidays ("MM-dd" to name); other ids have none. */
    static final Map<String, String> COUNTRIES = new HashMap<>();
    /**
     * handle checks the path and the key, events builds a JSON-ready map from the static HOLIDAYS
     * table, and reply writes it with Gson. Only fixed month-day holidays exist, and the static
     * block fills both tables before any request is served.
     */
    static final Map<String, Map<String, String>> HOLIDAYS = new HashMap<>();

    static {
        country("USA", "United States", "01-01", "New Year's Day", "07-04", "Independence Day", "11-11", "Veterans Day", "12-25", "Christmas Day");
        country("Indian", "India", "01-26", "Republic Day", "08-15", "Independence Day (India)", "10-02", "Gandhi Jayanti");
        country("UK", "United Kingdom", "01-01", "New Year's Day", "12-25", "Christmas Day", "12-26", "Boxing Day");
        country("german", "Germany", "01-01", "Neujahr", "05-01", "Tag der Arbeit", "10-03", "Tag der Deutschen Einheit");
        country("french", "France", "01-01", "Jour de l'an", "07-14", "Fete nationale", "11-11", "Armistice 1918");
    }

    private static void country(String calendarId, String name, String... dayNames) {
        Map<String, String> days = new LinkedHashMap<>();
        for (int i = 0; i < dayNames.length; i += 2) {
            days.put(dayNames[i], dayNames[i + 1]);
        }
        COUNTRIES.put(calendarId, name);
        HOLIDAYS.put(calendarId, days);
    }

    private final HttpServer server;

    private HolidayCalendarServer(HttpServer server) {
        this.server = server;
    }

    /** Binds the loopback address on a free port and starts serving. */
    public static HolidayCalendarServer start() throws IOException {
        return start(0);
    }

    public static HolidayCalendarServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/calendars/", HolidayCalendarServer::handle);
        http.start();
        return new HolidayCalendarServer(http);
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        HolidayCalendarServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dholiday.api.base.url=" + server.baseUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String calendarId = path.length == 4 && "events".equals(path[3]) ? URLDecoder.decode(path[2], "UTF-8") : null;
        if (!"GET".equals(exchange.getRequestMethod()) || calendarId == null) {
            reply(exchange, 404, error(404, "Not Found"));
        } else if (!query.containsKey("key") || query.get("key").isEmpty()) {
            // Any non-empty key passes, where the real API rejects keys it does not know.
            reply(exchange, 403, error(403, "The request is missing a valid API key."));
        } else {
            int year = LocalDate.now().getYear();
            // Only the yyyy-MM-dd prefix is read, so the time and offset of the value are ignored.
            LocalDate from = query.containsKey("timeMin") ? LocalDate.parse(query.get("timeMin").substring(0, 10)) : LocalDate.of(year - 1, 1, 1);
            LocalDate to = query.containsKey("timeMax") ? LocalDate.parse(query.get("timeMax").substring(0, 10)) : LocalDate.of(year + 2, 1, 1);
            reply(exchange, 200, events(calendarId, from, to));
        }
    }

    /** The holidays of one calendar whose day falls in [from, to), in date order. */
    static Map<String, Object> events(String calendarId, LocalDate from, LocalDate to) {
        // An unknown calendar id gets a 200 reply with no items, where the real API answers 404.
        String title = "Holidays in " + COUNTRIES.getOrDefault(calendarId, calendarId);
        List<Object> items = new ArrayList<>();
        // With the default range the loop visits four years, but to is exclusive, so New Year's
        // Day of the last year is dropped.
        for (int year = from.getYear(); year <= to.getYear(); year++) {
            for (Map.Entry<String, String> holiday : HOLIDAYS.getOrDefault(calendarId, Map.of()).entrySet()) {
                LocalDate day = MonthDay.parse("--" + holiday.getKey()).atYear(year);
                if (day.isBefore(from) || !day.isBefore(to)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("kind", "calendar#event");
                item.put("id", day.toString().replace("-", "") + "_" + calendarId + "_" + holiday.getKey().replace("-", ""));
                item.put("status", "confirmed");
                item.put("summary", holiday.getValue());
                item.put("organizer", map("displayName", title, "self", true));
                item.put("start", map("date", day.toString()));
                item.put("end", map("date", day.plusDays(1).toString()));
                item.put("transparency", "transparent");
                item.put("visibility", "public");
                items.add(item);
            }
        }
        items.sort((a, b) -> ((String) ((Map) ((Map) a).get("start")).get("date")).compareTo((String) ((Map) ((Map) b).get("start")).get("date")));
        Map<String, Object> body = map("kind", "calendar#events", "summary", title, "timeZone", "UTC");
        body.put("items", items);
        return body;
    }

    private static Map<String, Object> error(int code, String message) {
        return map("error", map("code", code, "message", message));
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
