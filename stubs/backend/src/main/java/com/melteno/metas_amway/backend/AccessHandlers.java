// Stand-in for the app's backend: access (code check, zones, register, sign-in, passwords, logout, profile).
package com.melteno.metas_amway.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.melteno.metas_amway.backend.Router.Auth.CLIENT;
import static com.melteno.metas_amway.backend.Router.Auth.NONE;
import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/** Endpoints #1-4, 25-27, 57, 58, 65 of API.kt. */
final class AccessHandlers {

    private final Store store;

    private AccessHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        AccessHandlers h = new AccessHandlers(store);
        r.get("promoter/validateIMC/{idEmpresario}", NONE, h::validateImc);
        r.get("zone/list", TOKEN, h::countries);
        r.get("zone/list/PROV/{idCountry}", NONE, h::departments);
        r.get("zone/list/CIUDAD/{idDepartament}", NONE, h::cities);
        r.put("users/{imcNumber}", NONE, h::register);
        r.post("oauth/token", CLIENT, h::token);
        r.get("users/{IMCNumber}/{rol}", CLIENT, h::forgotPassword);
        r.put("users/password/{IMCNumber}/{rol}", TOKEN, h::resetPassword);
        r.get("users/logout", TOKEN, h::logout);
        r.get("users/profile/{imcNumber}/{rol}", TOKEN, h::findProfile);
    }

    /**
     * GET promoter/validateIMC/{code} -> CodeAmway. 1001 both roles registered, 1002 none, 1003 only
     * the cotitular, 1004 only the titular (ValidateCodePresenter); unknown code -> 2001 + message.
     */
    private Resp validateImc(Req r) {
        Store.ImcCode code = store.code(r.p("idEmpresario"));
        if (code == null) {
            return Resp.json(Json.obj("code", "2001",
                "message", "El código " + r.p("idEmpresario") + " no corresponde a ningún empresario registrado.",
                "payload", Json.obj(), "messageEnd", false));
        }
        boolean titular = store.user(code.code, Store.TITULAR) != null;
        boolean cotitular = store.user(code.code, Store.COTITULAR) != null;
        String c;
        String message;
        if (titular && cotitular) {
            c = "1001";
            message = "Titular y cotitular registrados";
        } else if (!titular && !cotitular) {
            c = "1002";
            message = "Código válido sin usuarios registrados";
        } else if (cotitular) {
            c = "1003";
            message = "Cotitular registrado; el titular puede registrarse";
        } else {
            c = "1004";
            message = "Titular registrado; el cotitular puede registrarse";
        }
        return Resp.json(Json.obj("code", c, "message", message,
            "payload", Json.obj("pais", zone(code.country.id, code.country.nombre)),
            "messageEnd", code.messageEnd));
    }

    /** GET zone/list -> CountryResponse (payload.zonas). */
    private Resp countries(Req r) {
        List<Object> zonas = new ArrayList<>();
        for (Store.Country c : store.countries.values()) zonas.add(zone(c.id, c.nombre));
        return Resp.ok("Países", Json.obj("zonas", zonas));
    }

    /** GET zone/list/PROV/{idCountry} -> Departament (payload.zonas). */
    private Resp departments(Req r) {
        Store.Country c = store.countries.get(r.p("idCountry"));
        List<Object> zonas = new ArrayList<>();
        if (c != null) for (Store.Department d : c.departments) zonas.add(zone(d.id, d.nombre));
        return c == null ? Resp.error("País desconocido: " + r.p("idCountry"))
            : Resp.ok("Departamentos", Json.obj("zonas", zonas));
    }

    /** GET zone/list/CIUDAD/{idDepartament} -> Departament (payload.zonas). */
    private Resp cities(Req r) {
        Store.Department d = store.departments.get(r.p("idDepartament"));
        List<Object> zonas = new ArrayList<>();
        if (d != null) for (Store.City c : d.cities) zonas.add(zone(c.id, c.nombre));
        return d == null ? Resp.error("Departamento desconocido: " + r.p("idDepartament"))
            : Resp.ok("Ciudades", Json.obj("zonas", zonas));
    }

    /**
     * PUT users/{imcNumber}, body RegisterModel -> RegisterModelResponse. Stores the user (state
     * ACTIVE). 2001 = refused (unknown code, role taken, missing data), shown by RegisterInfo.
     */
    private Resp register(Req r) {
        JsonObject b = r.json();
        String imc = r.p("imcNumber");
        Store.ImcCode code = store.code(imc);
        if (code == null) return Resp.error("El código " + imc + " no corresponde a ningún empresario registrado.");
        String rol = Store.role(Json.str(b, "rol"));
        if (!Store.TITULAR.equals(rol) && !Store.COTITULAR.equals(rol)) {
            return Resp.error("Selecciona si te registras como titular o cotitular.");
        }
        if (store.user(imc, rol) != null) {
            return Resp.error("El " + rol.toLowerCase() + " de este código ya está registrado.");
        }
        String password = Json.str(b, "password", "");
        String email = Json.str(b, "email", "").trim();
        String nombres = Json.str(b, "nombres", "").trim();
        if (nombres.isEmpty() || email.isEmpty() || password.length() < 6) {
            return Resp.error("Faltan datos: nombre, correo y una contraseña de al menos 6 caracteres.");
        }
        String city = Json.str(b, "ubicacion", "");
        if (!store.cities.containsKey(city)) return Resp.error("Selecciona tu ciudad.");
        Store.User u = new Store.User();
        u.id = store.newId();
        u.imcNumber = code.code;
        u.rol = rol;
        u.password = password;
        u.estado = Store.ACTIVE;
        u.email = email;
        u.nombres = nombres;
        u.ubicacion = city;
        u.fechaNacimiento = Json.str(b, "fechaNacimiento", "");
        u.cpf = Json.str(b, "cpfCode", "");
        u.fechaCreacion = System.currentTimeMillis();
        store.users.put(u.id, u);
        return Resp.json(Json.obj("code", Resp.OK, "message", "Registro exitoso. Ya puedes iniciar sesión."));
    }

    /**
     * POST oauth/token (form: username = role initial + code, password, grant_type, applianceId,
     * operativeSystem). Refusals are HTTP 401 with a JSON "message": LoginPresenter shows it
     * (UtilViews.validateResponseLogin) without signing anyone out.
     */
    private Resp token(Req r) {
        Map<String, String> f = r.form();
        String username = f.getOrDefault("username", "").trim();
        String password = f.getOrDefault("password", "");
        if (username.length() < 2) return Resp.unauthorized("Usuario o contraseña incorrectos.");
        String rol = Store.role(username.substring(0, 1));
        Store.User u = store.user(username.substring(1), rol);
        if (u == null || !u.password.equals(password)) {
            return Resp.unauthorized("Usuario o contraseña incorrectos.");
        }
        String appliance = f.get("applianceId");
        if (appliance != null && !appliance.trim().isEmpty()) {
            u.devices.put(appliance.trim(), f.getOrDefault("operativeSystem", "ANDROID"));
        }
        String token = store.issueToken(u);
        return Resp.json(Json.obj(
            "access_token", token,
            "token_type", "bearer",
            "scope", "read write",
            "code", Resp.OK,
            "message", "Bienvenido, " + u.nombres,
            "payload", Json.obj("user", user(u))));
    }

    /** GET users/{imc}/{rol} (Basic) -> BaseResponse: "we sent you an e-mail". */
    private Resp forgotPassword(Req r) {
        Store.User u = store.user(r.p("IMCNumber"), r.p("rol"));
        if (u == null) return Resp.error("No hay un usuario " + r.p("rol").toLowerCase() + " registrado con este código.");
        return Resp.ok("Te enviamos un correo a " + mask(u.email) + " con los pasos para restablecer tu contraseña.");
    }

    /** PUT users/password/{imc}/{rol}, body {"password"} -> UserResponse; the state becomes ACTIVE. */
    private Resp resetPassword(Req r) {
        String password = Json.str(r.json(), "password", "");
        if (password.length() < 6) return Resp.error("La contraseña debe tener al menos 6 caracteres.");
        Store.User u = r.user;
        u.password = password;
        u.estado = Store.ACTIVE;
        return Resp.json(Json.obj(
            "access_token", r.token,
            "token_type", "bearer",
            "scope", "read write",
            "code", Resp.OK,
            "message", "Contraseña actualizada. Inicia sesión con tu nueva contraseña.",
            "payload", Json.obj("user", user(u))));
    }

    /** GET users/logout -> plain body; the token stops working. */
    private Resp logout(Req r) {
        store.tokens.remove(r.token);
        return Resp.json(Resp.envelope(Resp.OK, "Sesión cerrada", null));
    }

    /** GET users/profile/{imc}/{rol} -> ProfileResponse (payload.zones = the user's country, payload.user). */
    private Resp findProfile(Req r) {
        return Resp.ok("Perfil", profilePayload(store, r.user));
    }

    // ------------------------------------------------------------------ shapes shared with other handlers

    static Map<String, Object> zone(String id, String nombre) {
        return Json.obj("id", id, "nombre", nombre);
    }

    /** The User model of UserResponse.payload.user. */
    Map<String, Object> user(Store.User u) {
        return userJson(store, u);
    }

    static Map<String, Object> userJson(Store store, Store.User u) {
        Store.Country c = store.countryOf(u);
        return Json.obj(
            "id", u.id,
            "imcNumber", u.imcNumber,
            "estado", u.estado,
            "rol", u.rol,
            "email", u.email,
            "nombres", u.nombres,
            "ubicacion", u.ubicacion,
            "fechaNacimiento", u.fechaNacimiento,
            "fechaCreacion", Store.date(u.fechaCreacion),
            "nombreZona", c == null ? "" : c.nombre);
    }

    /** PayloadProfile: zones (country -> listaProvidencias -> listaCiudades) and user (Profile). */
    static Map<String, Object> profilePayload(Store store, Store.User u) {
        Store.Country c = store.countryOf(u);
        List<Object> provs = new ArrayList<>();
        if (c != null) {
            for (Store.Department d : c.departments) {
                List<Object> cs = new ArrayList<>();
                for (Store.City city : d.cities) cs.add(zone(city.id, city.nombre));
                provs.add(Json.obj("id", d.id, "nombre", d.nombre, "listaCiudades", cs));
            }
        }
        Store.City city = store.cities.get(u.ubicacion);
        List<Object> devices = new ArrayList<>();
        for (Map.Entry<String, String> e : u.devices.entrySet()) {
            devices.add(Json.obj("sistemaOperativo", e.getValue(), "movilId", e.getKey()));
        }
        Map<String, Object> profile = Json.obj(
            "id", u.id,
            "imcNumber", u.imcNumber,
            "estado", u.estado,
            "rol", u.rol,
            "email", u.email,
            "nombres", u.nombres,
            "nombreFoto", u.nombreFoto,
            "ubicacion", u.ubicacion,
            "ubicacionProv", city == null ? "" : city.department.id,
            "password", "",
            "fechaNacimiento", u.fechaNacimiento,
            "fechaCreacion", u.fechaCreacion,
            "dispositivoUsuario", devices);
        return Json.obj(
            "zones", Json.obj("id", c == null ? "" : c.id, "nombre", c == null ? "" : c.nombre, "listaProvidencias", provs),
            "user", profile);
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        if (at <= 1) return email;
        return email.charAt(0) + "***" + email.substring(at);
    }
}
