// Stand-in for the app's backend: everything the server holds, in memory.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The server's state. The fixed part (codes, seeded users, countries, departments, cities,
 * catalogue, report sections, client states) comes from data.json; the rest is made by the
 * requests. Handlers run one at a time (the server locks the store around each request).
 */
final class Store {

    static final String TITULAR = "TITULAR";
    static final String COTITULAR = "COTITULAR";
    static final String ACTIVE = "ACTIVE";
    static final String PASSWORD_RESTART = "PASSWORD_RESTART";

    /** The 11 goal types of the wizard, in the wizard's order, with their Spanish labels ("Puntos" is the label
     * HistoryGoalAdapter shows personal points for). */
    static final String[][] GOAL_TYPES = {
        {"personal_points", "Puntos"},
        {"group_volume", "Volumen de grupo"},
        {"lines_to_9", "Líneas al 9%"},
        {"lines_to_21", "Platas (líneas al 21%)"},
        {"plans", "Planes"},
        {"auspices", "Auspicios"},
        {"training", "Capacitaciones"},
        {"book", "Lectura (páginas)"},
        {"audio", "Audios"},
        {"event", "Eventos"},
        {"guest", "Invitados"},
    };

    // ------------------------------------------------------------------ fixed data

    static final class City {
        String id;
        String nombre;
        Department department;
    }

    static final class Department {
        String id;
        String nombre;
        Country country;
        final List<City> cities = new ArrayList<>();
    }

    static final class Country {
        String id;
        String nombre;
        final List<Department> departments = new ArrayList<>();
    }

    static final class ImcCode {
        String code;
        Country country;
        /** true = the app shows "this version will stop working" before the login screen. */
        boolean messageEnd;
    }

    static final class Category {
        String id;
        String nombre;
    }

    static final class Line {
        String id;
        String nombre;
        Category category;
    }

    static final class Product {
        String id;
        String nombre;
        String presentacion;
        BigDecimal precioPublico;
        BigDecimal puntos;
        Line line;
        String img;
        String codigoBarras;
        String estado;
        String unidadMedida;
    }

    static final class Section {
        String id;
        String nombre;
        final List<String[]> children = new ArrayList<>(); // {id, nombre}
    }

    // ------------------------------------------------------------------ made by requests

    static final class User {
        String id;
        String imcNumber;
        String rol;
        String password;
        String estado;
        String email;
        String nombres;
        String ubicacion; // city id
        String fechaNacimiento; // dd/MM/yyyy
        String cpf;
        long fechaCreacion;
        String nombreFoto = "";
        byte[] photo;
        String photoType;
        /** Community members this user stopped sharing goals with (letShareGoals with compartirMeta=false). */
        final Set<String> notSharingWith = new LinkedHashSet<>();
        final Map<String, String> devices = new LinkedHashMap<>(); // applianceId -> operative system
        final Set<String> community = new LinkedHashSet<>(); // user ids
    }

    static final class Advance {
        String id;
        String userId;
        String type;
        int period;
        String nombre;
        String fechaEjecucion;
        long fechaSistema;
        int avance;
        String desde;
        String hasta;
    }

    static final class StockItem {
        String productId;
        int cantidad;
        BigDecimal precio;
    }

    static final class Customer {
        String id;
        String userId;
        String nombre;
        String apellido;
        String direccion;
        String telefono;
        String correo;
        String nota;
        boolean active = true;
        long created;
    }

    static final class SaleLine {
        String productId;
        String nombre;
        String linea;
        String categoria;
        int cantidad;
        BigDecimal precio;
        BigDecimal puntos;
        long reCompra;
        boolean entregado;
        /** Units taken from the seller's stock. */
        int descontado;
        /** Units the seller still has to buy (stock was short), editable later. */
        int pendienteComprar;
    }

    static final class Payment {
        long fecha;
        BigDecimal abona;
        BigDecimal pendiente;
    }

    static final class Sale {
        String id;
        String userId;
        String clientId; // own user id for personal consumption
        boolean personal;
        long fecha;
        BigDecimal total;
        BigDecimal descuento;
        BigDecimal totalPagar;
        final List<SaleLine> lines = new ArrayList<>();
        final List<Payment> payments = new ArrayList<>();

        BigDecimal paid() {
            BigDecimal s = BigDecimal.ZERO;
            for (Payment p : payments) s = s.add(p.abona);
            return s;
        }

        BigDecimal pending() {
            BigDecimal p = totalPagar.subtract(paid());
            return p.signum() < 0 ? BigDecimal.ZERO : p;
        }

        BigDecimal points() {
            BigDecimal s = BigDecimal.ZERO;
            for (SaleLine l : lines) s = s.add(l.puntos.multiply(BigDecimal.valueOf(l.cantidad)));
            return s;
        }
    }

    static final class QuoteLine {
        String productId;
        String nombre;
        String linea;
        int cantidad;
        BigDecimal precio;
    }

    static final class Quote {
        String id;
        String userId;
        String clientId; // null = express quote
        long fecha;
        BigDecimal total;
        final List<QuoteLine> lines = new ArrayList<>();
    }

    static final class Appointment {
        String id;
        String userId;
        String clientId;
        String fecha;
        String hora;
        String tipo;
        String descripcionOtro;
        long created;
    }

    static final class Notification {
        String id;
        String userId;
        String type;
        String title;
        String message;
        long created;
        boolean read;
        boolean deleted;
        /** What it is about: the requesting user's id, a sale id, an appointment id... */
        String ref;
    }

    static final class FriendRequest {
        String fromUserId;
        String toUserId;
        String state = "PENDIENTE"; // PENDIENTE, ACEPTADA, RECHAZADA
        long created;
    }

    // ------------------------------------------------------------------ state

    final Map<String, Country> countries = new LinkedHashMap<>();
    final Map<String, Department> departments = new LinkedHashMap<>();
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, ImcCode> codes = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<Section> sections = new ArrayList<>();
    final List<String[]> clientStates = new ArrayList<>(); // {id, nombre}

    final Map<String, User> users = new LinkedHashMap<>(); // by id
    final Map<String, String> tokens = new HashMap<>(); // token -> user id
    final Map<String, Map<Integer, Map<String, Integer>>> goals = new HashMap<>(); // user -> period -> type -> target
    final List<Advance> advances = new ArrayList<>();
    final Map<String, Map<String, StockItem>> stock = new HashMap<>(); // user -> product -> item
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Sale> sales = new LinkedHashMap<>();
    final Map<String, Quote> quotes = new LinkedHashMap<>();
    final Map<String, Appointment> appointments = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<FriendRequest> friendRequests = new ArrayList<>();

    private long nextId = 1;

    String newId() { return String.valueOf(nextId++); }

    // ------------------------------------------------------------------ loading

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IllegalStateException("data.json missing from the classpath");
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Store s = new Store();
            s.read(root);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
    }

    private void read(JsonObject root) {
        for (JsonElement ce : root.getAsJsonArray("countries")) {
            JsonObject co = ce.getAsJsonObject();
            Country c = new Country();
            c.id = Json.str(co, "id");
            c.nombre = Json.str(co, "nombre");
            countries.put(c.id, c);
            for (JsonElement de : co.getAsJsonArray("departments")) {
                JsonObject dob = de.getAsJsonObject();
                Department d = new Department();
                d.id = Json.str(dob, "id");
                d.nombre = Json.str(dob, "nombre");
                d.country = c;
                c.departments.add(d);
                departments.put(d.id, d);
                for (JsonElement cie : dob.getAsJsonArray("cities")) {
                    JsonObject cio = cie.getAsJsonObject();
                    City city = new City();
                    city.id = Json.str(cio, "id");
                    city.nombre = Json.str(cio, "nombre");
                    city.department = d;
                    d.cities.add(city);
                    cities.put(city.id, city);
                }
            }
        }
        for (JsonElement e : root.getAsJsonArray("codes")) {
            JsonObject o = e.getAsJsonObject();
            ImcCode code = new ImcCode();
            code.code = Json.str(o, "code");
            code.country = countries.get(Json.str(o, "country"));
            code.messageEnd = Json.bool(o, "messageEnd", false);
            codes.put(code.code, code);
        }
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = newId();
            u.imcNumber = Json.str(o, "imcNumber");
            u.rol = role(Json.str(o, "rol"));
            u.password = Json.str(o, "password");
            u.estado = Json.str(o, "estado", ACTIVE);
            u.email = Json.str(o, "email", "");
            u.nombres = Json.str(o, "nombres", "");
            u.ubicacion = Json.str(o, "ubicacion", "");
            u.fechaNacimiento = Json.str(o, "fechaNacimiento", "");
            u.cpf = Json.str(o, "cpf", "");
            u.fechaCreacion = System.currentTimeMillis();
            users.put(u.id, u);
        }
        for (JsonElement e : root.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = Json.str(o, "id");
            c.nombre = Json.str(o, "nombre");
            categories.put(c.id, c);
        }
        for (JsonElement e : root.getAsJsonArray("lines")) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.id = Json.str(o, "id");
            l.nombre = Json.str(o, "nombre");
            l.category = categories.get(Json.str(o, "categoria"));
            lines.put(l.id, l);
        }
        for (JsonElement e : root.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = Json.str(o, "id");
            p.nombre = Json.str(o, "nombre");
            p.presentacion = Json.str(o, "presentacion", "");
            p.precioPublico = Json.money(o, "precio_publico");
            p.puntos = Json.money(o, "puntos");
            p.line = lines.get(Json.str(o, "linea"));
            p.img = Json.str(o, "img", "");
            p.codigoBarras = Json.str(o, "codigoBarras", "");
            p.estado = Json.str(o, "estado", "ACTIVO");
            p.unidadMedida = Json.str(o, "precioUnidadMedida", "");
            products.put(p.id, p);
        }
        for (JsonElement e : root.getAsJsonArray("reportSections")) {
            JsonObject o = e.getAsJsonObject();
            Section s = new Section();
            s.id = Json.str(o, "id");
            s.nombre = Json.str(o, "nombre");
            JsonArray ch = o.getAsJsonArray("children");
            if (ch != null) {
                for (JsonElement c : ch) {
                    s.children.add(new String[] {Json.str(c.getAsJsonObject(), "id"), Json.str(c.getAsJsonObject(), "nombre")});
                }
            }
            sections.add(s);
        }
        JsonArray seeded = root.getAsJsonArray("goals");
        if (seeded != null) {
            for (JsonElement e : seeded) {
                // goals of an earlier month (monthsAgo), so a test can meet the "carry over?" question
                JsonObject o = e.getAsJsonObject();
                User u = user(Json.str(o, "imcNumber"), Json.str(o, "rol"));
                if (u == null) continue;
                int period = currentPeriod();
                for (int i = Json.integer(o, "monthsAgo", 1); i > 0; i--) period = previousPeriod(period);
                Map<String, Integer> targets = new LinkedHashMap<>();
                for (String[] t : GOAL_TYPES) targets.put(t[0], 0);
                JsonObject given = o.getAsJsonObject("targets");
                if (given != null) for (String k : given.keySet()) targets.put(k, Json.integer(given, k, 0));
                goals.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(period, targets);
            }
        }
        for (JsonElement e : root.getAsJsonArray("clientStates")) {
            JsonObject o = e.getAsJsonObject();
            clientStates.add(new String[] {Json.str(o, "id"), Json.str(o, "nombre")});
        }
    }

    // ------------------------------------------------------------------ look-ups

    /** "titular", "Titular", "TITULAR", "T" -> TITULAR; "cotitular"... -> COTITULAR; else upper-cased. */
    static String role(String r) {
        if (r == null) return null;
        String t = r.trim().toUpperCase(Locale.ROOT);
        if (t.equals("T") || t.equals(TITULAR)) return TITULAR;
        if (t.equals("C") || t.equals(COTITULAR)) return COTITULAR;
        return t;
    }

    /** IMC numbers are compared without leading zeros (the app sends the code as a Long). */
    static String imc(String s) {
        if (s == null) return null;
        String t = s.trim().replaceFirst("^0+(?=.)", "");
        return t;
    }

    ImcCode code(String imcNumber) {
        String key = imc(imcNumber);
        for (ImcCode c : codes.values()) if (imc(c.code).equals(key)) return c;
        return null;
    }

    User user(String imcNumber, String rol) {
        String key = imc(imcNumber);
        String r = role(rol);
        for (User u : users.values()) {
            if (imc(u.imcNumber).equals(key) && u.rol.equals(r)) return u;
        }
        return null;
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, u.id);
        return t;
    }

    Country countryOf(User u) {
        City c = cities.get(u.ubicacion);
        if (c != null) return c.department.country;
        ImcCode code = code(u.imcNumber);
        return code == null ? null : code.country;
    }

    Map<String, StockItem> stockOf(String userId) {
        return stock.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    int stockQty(String userId, String productId) {
        StockItem s = stockOf(userId).get(productId);
        return s == null ? 0 : s.cantidad;
    }

    List<Sale> salesOf(String userId) {
        List<Sale> out = new ArrayList<>();
        for (Sale s : sales.values()) if (s.userId.equals(userId)) out.add(s);
        return out;
    }

    List<Customer> customersOf(String userId, boolean activeOnly) {
        List<Customer> out = new ArrayList<>();
        for (Customer c : customers.values()) {
            if (c.userId.equals(userId) && (!activeOnly || c.active)) out.add(c);
        }
        return out;
    }

    Notification notify(String userId, String type, String title, String message, String ref) {
        Notification n = new Notification();
        n.id = newId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.message = message;
        n.created = System.currentTimeMillis();
        n.ref = ref;
        notifications.add(n);
        return n;
    }

    // ------------------------------------------------------------------ dates

    static String date(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(millis));
    }

    static String time(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    /** yyyymm of a moment, e.g. 202405. */
    static int period(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
    }

    static int currentPeriod() { return period(System.currentTimeMillis()); }

    /** The period of a dd/MM/yyyy date (also yyyy-MM-dd); the current one when it can't be read. */
    static int periodOf(String date) {
        if (date != null) {
            for (String f : new String[] {"dd/MM/yyyy", "yyyy-MM-dd"}) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.US);
                    sdf.setLenient(false);
                    return period(sdf.parse(date.trim()).getTime());
                } catch (java.text.ParseException | RuntimeException ignored) {
                    // next format
                }
            }
        }
        return currentPeriod();
    }

    static int previousPeriod(int period) {
        int y = period / 100;
        int m = period % 100;
        return m == 1 ? (y - 1) * 100 + 12 : y * 100 + m - 1;
    }

    static String goalLabel(String type) {
        for (String[] t : GOAL_TYPES) if (t[0].equals(type)) return t[1];
        return type;
    }

    static final String[] MONTHS = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
        "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};
}
