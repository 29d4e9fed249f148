// Stand-in for the app's backend: catalogue, categories, lines, the seller's stock and pending purchases.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/**
 * Endpoints #17, 18, 38-46 of API.kt. Catalogue rows and stock rows share one JSON shape (the
 * app's Inventory / Process models): id = producto = the catalogue product id (what the app sends
 * back as "catalogo" / "catalogoId"); cantidad = the seller's stock on inventario/ and 0 on the
 * catalogue (producto/), where the app uses it as the quantity the user picks.
 */
final class InventoryHandlers {

    private final Store store;

    private InventoryHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        InventoryHandlers h = new InventoryHandlers(store);
        r.get("categoria/{imcNumber}/{rol}", TOKEN, h::categories);
        r.get("linea/{imcNumber}/{rol}", TOKEN, h::lines);
        r.get("producto/{imcNumber}/{rol}", TOKEN, h::catalogue);
        r.get("producto/detalle/{id}", TOKEN, h::productDetail);
        r.get("inventario/{imcNumber}/{rol}", TOKEN, h::stock);
        r.post("inventario/{imcNumber}/{rol}", TOKEN, h::addStock);
        r.post("inventario/editar/{imcNumber}/{rol}", TOKEN, h::editStock);
        r.get("inventario/pendiente/{imcNumber}/{rol}", TOKEN, h::pending);
    }

    /** GET categoria/{imc}/{rol} -> ResponseCategory (payload.Categoria). */
    private Resp categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Category c : store.categories.values()) list.add(Json.obj("id", c.id, "nombre", c.nombre));
        return Resp.ok("Categorías", Json.obj("Categoria", list));
    }

    /** GET linea/{imc}/{rol}?categoria -> ResponseLine (payload.Linea); all lines when categoria is blank. */
    private Resp lines(Req r) {
        String cat = r.q("categoria");
        List<Object> list = new ArrayList<>();
        for (Store.Line l : store.lines.values()) {
            if (cat == null || l.category.id.equals(cat)) {
                list.add(Json.obj("id", l.id, "categoria", l.category.id, "nombre", l.nombre));
            }
        }
        return Resp.ok("Líneas", Json.obj("Linea", list));
    }

    /** GET producto/{imc}/{rol}?valor&linea&categoria&page&size -> InventoryList / ProcessList of the catalogue. */
    private Resp catalogue(Req r) {
        List<Store.Product> found = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            if (matches(p, r.q("valor"), r.q("linea"), r.q("categoria"))) found.add(p);
        }
        return page(r, found, p -> 0, "Catálogo");
    }

    /** GET producto/detalle/{id} -> ResponseProduct (payload.Detalle, with the seller's stock). */
    private Resp productDetail(Req r) {
        Store.Product p = store.products.get(r.p("id"));
        if (p == null) return Resp.error("El producto " + r.p("id") + " no existe.");
        return Resp.ok("Detalle del producto", Json.obj(
            "Paginado", pagi(1, 0, 1, List.of(p.nombre)),
            "Detalle", productJson(store, r.user, p, store.stockQty(r.user.id, p.id))));
    }

    /**
     * GET inventario/{imc}/{rol}?valor&linea&categoria&page&size (three app methods, same query
     * names) -> the seller's stock, filtered and paged.
     */
    private Resp stock(Req r) {
        List<Store.Product> found = new ArrayList<>();
        for (Store.StockItem s : store.stockOf(r.user.id).values()) {
            Store.Product p = store.products.get(s.productId);
            if (p != null && matches(p, r.q("valor"), r.q("linea"), r.q("categoria"))) found.add(p);
        }
        return page(r, found, p -> store.stockQty(r.user.id, p.id), "Inventario");
    }

    /** POST inventario/{imc}/{rol}, body listProductUserDTOs [{catalogo, cantidad, precio}] -> adds to the stock. */
    private Resp addStock(Req r) {
        List<JsonObject> items = items(r);
        if (items.isEmpty()) return Resp.error("Selecciona al menos un producto con cantidad.");
        String bad = check(items, false);
        if (bad != null) return Resp.error(bad);
        int units = 0;
        for (JsonObject o : items) {
            Store.StockItem s = item(r.user.id, Json.str(o, "catalogo"));
            int q = Json.integer(o, "cantidad", 0);
            s.cantidad += q;
            units += q;
            BigDecimal price = Json.money(o, "precio");
            if (price.signum() > 0) s.precio = price;
        }
        return Resp.ok("Se agregaron " + units + (units == 1 ? " unidad" : " unidades") + " a tu inventario.");
    }

    /** POST inventario/editar/{imc}/{rol}, same body -> sets the stock quantities. */
    private Resp editStock(Req r) {
        List<JsonObject> items = items(r);
        if (items.isEmpty()) return Resp.error("No se recibió ningún producto.");
        String bad = check(items, true);
        if (bad != null) return Resp.error(bad);
        for (JsonObject o : items) {
            Store.StockItem s = item(r.user.id, Json.str(o, "catalogo"));
            s.cantidad = Json.integer(o, "cantidad", 0);
            BigDecimal price = Json.money(o, "precio");
            if (price.signum() > 0) s.precio = price;
        }
        return Resp.ok("Inventario actualizado.");
    }

    /**
     * GET inventario/pendiente/{imc}/{rol} -> ListPending (payload.Producto): per product, the
     * units sold and the units still to buy, from the stored sales.
     */
    private Resp pending(Req r) {
        Map<String, int[]> byProduct = new LinkedHashMap<>();
        for (Store.Sale s : store.salesOf(r.user.id)) {
            for (Store.SaleLine l : s.lines) {
                if (l.pendienteComprar <= 0) continue;
                int[] a = byProduct.computeIfAbsent(l.productId, k -> new int[2]);
                a[0] += l.cantidad;
                a[1] += l.pendienteComprar;
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : byProduct.entrySet()) {
            Store.Product p = store.products.get(e.getKey());
            list.add(Json.obj(
                "cantidad", e.getValue()[0],
                "pendienteComprar", String.valueOf(e.getValue()[1]),
                "precio", plain(p == null ? BigDecimal.ZERO : p.precioPublico),
                "nombre", p == null ? e.getKey() : p.nombre));
        }
        return Resp.ok(list.isEmpty() ? "No tienes productos pendientes por comprar" : "Productos pendientes por comprar",
            Json.obj("Producto", list));
    }

    // ------------------------------------------------------------------ helpers

    private Store.StockItem item(String userId, String productId) {
        return store.stockOf(userId).computeIfAbsent(productId, k -> {
            Store.StockItem s = new Store.StockItem();
            s.productId = k;
            s.precio = store.products.get(k).precioPublico;
            return s;
        });
    }

    private static List<JsonObject> items(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = r.json().get("listProductUserDTOs");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private String check(List<JsonObject> items, boolean zeroAllowed) {
        for (JsonObject o : items) {
            String id = Json.str(o, "catalogo");
            if (id == null || !store.products.containsKey(id)) return "El producto " + id + " no existe en el catálogo.";
            int q = Json.integer(o, "cantidad", -1);
            if (q < 0 || (!zeroAllowed && q == 0)) return "Cantidad no válida para " + store.products.get(id).nombre + ".";
        }
        return null;
    }

    private boolean matches(Store.Product p, String valor, String linea, String categoria) {
        if (linea != null && !p.line.id.equals(linea)) return false;
        if (categoria != null && !p.line.category.id.equals(categoria)) return false;
        if (valor == null) return true;
        String v = fold(valor);
        return fold(p.nombre).contains(v) || p.codigoBarras.equals(valor.trim()) || p.id.equals(valor.trim())
            || fold(p.line.nombre).contains(v);
    }

    interface Qty {
        int of(Store.Product p);
    }

    private Resp page(Req r, List<Store.Product> found, Qty qty, String message) {
        int size = Math.max(1, r.qInt("size", 20));
        int page = Math.max(0, r.qInt("page", 0));
        List<Object> rows = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Store.Product p : found) names.add(p.nombre);
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            Store.Product p = found.get(i);
            rows.add(productJson(store, r.user, p, qty.of(p)));
        }
        return Resp.ok(found.isEmpty() ? "No se encontraron productos" : message,
            Json.obj("Paginado", pagi(size, page, found.size(), names), "Inventario", rows));
    }

    static Map<String, Object> pagi(int size, int page, int total, List<String> names) {
        return Json.obj("size", size, "page", page, "totalElement", total, "listnombres", names);
    }

    /** One Inventory / Process row. */
    static Map<String, Object> productJson(Store store, Store.User u, Store.Product p, int cantidad) {
        Store.Country c = store.countryOf(u);
        int sold = 0;
        for (Store.Sale s : store.salesOf(u.id)) {
            for (Store.SaleLine l : s.lines) if (l.productId.equals(p.id)) sold += l.cantidad;
        }
        return Json.obj(
            "id", p.id,
            "producto", p.id,
            "categoria", p.line.category.id,
            "linea", p.line.id,
            "zona", c == null ? "" : c.id,
            "nombre", p.nombre,
            "presentacion", p.presentacion,
            "precio_publico", p.precioPublico,
            "precioDescVeinCin", p.precioPublico.multiply(new BigDecimal("0.75")).setScale(2, RoundingMode.HALF_UP),
            "precioDescTrein", p.precioPublico.multiply(new BigDecimal("0.70")).setScale(2, RoundingMode.HALF_UP),
            "puntos", plain(p.puntos),
            "cantidad", cantidad,
            "oldCant", cantidad,
            "nombreCategoria", p.line.category.nombre,
            "nombreLinea", p.line.nombre,
            "img", p.img.isEmpty() ? null : p.img, // no picture: no img (the app's Picasso refuses an empty path)
            "vendido", sold,
            "precioUnidadMedida", p.unidadMedida,
            "estado", p.estado);
    }

    static String plain(BigDecimal b) {
        return b.stripTrailingZeros().toPlainString();
    }

    /** Lower case without accents, for searching. */
    static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD)
            .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
