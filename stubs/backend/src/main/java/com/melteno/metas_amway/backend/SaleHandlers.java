// Stand-in for the app's backend: sales (with stock, payments, deliveries, pending purchases), quotes and their PDFs.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/**
 * Endpoints #23, 24, 29, 30, 32-37, 47, 48 of API.kt.
 * A sale takes each line's units from the seller's stock as far as it goes (descontadoInventario)
 * and records the rest as still to buy (agregadoPendienteCompra). Payments (abonos) lower the
 * pending balance. A sale whose clienteId is the seller's own user id is personal consumption
 * (ListProductUserDTOs): it counts as paid and its points are personal points.
 */
final class SaleHandlers {

    private final Store store;

    private SaleHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        SaleHandlers h = new SaleHandlers(store);
        r.get("sale/{imcNumber}/{rol}", TOKEN, h::sales);
        r.post("sale/{imcNumber}/{rol}", TOKEN, h::saveSale);
        r.put("sale/{imcNumber}/{rol}", TOKEN, h::updateSale);
        r.get("sale/eliminar/{imcNumber}/{rol}", TOKEN, h::removeSale);
        r.post("sale/editar/pendiente/{imcNumber}/{rol}", TOKEN, h::editPending);
        r.get("sale/generarPDF/{imcNumber}/{rol}", TOKEN, h::salePdf);
        r.get("quot/{imcNumber}/{rol}", TOKEN, h::quotes);
        r.post("quot/{imcNumber}/{rol}/", TOKEN, r2 -> h.saveQuote(r2, false));
        r.post("quot/{imcNumber}/{rol}/E", TOKEN, r2 -> h.saveQuote(r2, true));
        r.get("quot/generarPDF/{imcNumber}/{rol}", TOKEN, h::quotePdf);
    }

    // ------------------------------------------------------------------ sales

    /** GET sale/{imc}/{rol}[?clientId] -> ListSaleClient: the client's sales, or all the seller's sales (my sales). */
    private Resp sales(Req r) {
        String clientId = r.q("clientId");
        List<Store.Sale> list = new ArrayList<>();
        for (Store.Sale s : store.salesOf(r.user.id)) {
            if (clientId == null || clientId.equals(s.clientId)) list.add(s);
        }
        list.sort(Comparator.comparingLong((Store.Sale s) -> s.fecha).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Sale s : list) rows.add(saleJson(s));
        return Resp.ok(list.isEmpty() ? "No hay ventas registradas" : "Ventas",
            Json.obj("Paginado", InventoryHandlers.pagi(Math.max(20, list.size()), 0, list.size(), new ArrayList<>()),
                "listSale", rows));
    }

    /**
     * POST sale/{imc}/{rol}: basicInfoClient (customer sale -> BaseResponseIdSale, payload.sale) or
     * ListProductUserDTOs with the seller's own id (personal consumption -> BaseResponseSales).
     */
    private Resp saveSale(Req r) {
        JsonObject b = r.json();
        Store.User u = r.user;
        String clientId = Json.str(b, "clienteId", "").trim();
        boolean personal = clientId.equals(u.id);
        Store.Customer customer = personal ? null : CustomerHandlers.customer(store, u, clientId);
        if (!personal && (customer == null || !customer.active)) return Resp.error("Selecciona un cliente registrado para la venta.");
        JsonElement detail = b.get("detalleVenta");
        if (detail == null || !detail.isJsonArray() || detail.getAsJsonArray().size() == 0) {
            return Resp.error("Agrega al menos un producto a la venta.");
        }
        Store.Sale s = new Store.Sale();
        s.id = store.newId();
        s.userId = u.id;
        s.clientId = personal ? u.id : customer.id;
        s.personal = personal;
        s.fecha = System.currentTimeMillis();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : detail.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Store.Product p = store.products.get(Json.str(o, "catalogoId", "").trim());
            if (p == null) return Resp.error("El producto " + Json.str(o, "catalogoId") + " no existe en el catálogo.");
            int q = Json.integer(o, "cantidad", 0);
            if (q <= 0) return Resp.error("Cantidad no válida para " + p.nombre + ".");
            Store.SaleLine l = new Store.SaleLine();
            l.productId = p.id;
            l.nombre = p.nombre;
            l.linea = p.line.nombre;
            l.categoria = p.line.category.nombre;
            l.cantidad = q;
            BigDecimal price = Json.money(o, "precio");
            l.precio = price.signum() > 0 ? price : p.precioPublico;
            l.puntos = p.puntos;
            l.reCompra = Json.parseMoney(Json.str(o, "reCompra")).longValue(); // epoch ms of the repurchase reminder, 0 = none
            l.entregado = Json.bool(o, "entregado", personal);
            s.lines.add(l);
            sum = sum.add(l.precio.multiply(BigDecimal.valueOf(q)));
        }
        BigDecimal total = Json.money(b, "total");
        s.total = total.signum() > 0 ? total : sum;
        s.descuento = Json.money(b, "descuento").max(BigDecimal.ZERO);
        BigDecimal toPay = Json.money(b, "totalPagar");
        s.totalPagar = toPay.signum() > 0 ? toPay : s.total.subtract(s.descuento).max(BigDecimal.ZERO);
        BigDecimal abona = personal ? s.totalPagar : Json.money(b, "abona").max(BigDecimal.ZERO);
        if (abona.compareTo(s.totalPagar) > 0) return Resp.error("El abono no puede ser mayor que el total a pagar.");

        // valid: now it counts
        Map<String, Store.StockItem> stock = store.stockOf(u.id);
        int short_ = 0;
        for (Store.SaleLine l : s.lines) {
            Store.StockItem item = stock.get(l.productId);
            int have = item == null ? 0 : Math.max(0, item.cantidad);
            l.descontado = Math.min(have, l.cantidad);
            l.pendienteComprar = l.cantidad - l.descontado;
            if (item != null) item.cantidad -= l.descontado;
            short_ += l.pendienteComprar;
        }
        if (abona.signum() > 0) addPayment(s, abona);
        store.sales.put(s.id, s);
        if (personal) {
            return Resp.ok("Consumo personal registrado: " + s.points().stripTrailingZeros().toPlainString() + " puntos.",
                Json.obj("sale", s.id));
        }
        if (s.pending().signum() > 0) {
            store.notify(u.id, "SALDO_PENDIENTE", "Venta con saldo pendiente",
                CustomerHandlers.fullName(customer) + " tiene un saldo pendiente de " + money(store, u, s.pending()) + ".", s.id);
        }
        String message = "Venta registrada.";
        if (short_ > 0) message += short_ == 1 ? " Queda 1 unidad pendiente por comprar." : " Quedan " + short_ + " unidades pendientes por comprar.";
        return Resp.ok(message, Json.obj("sale", s.id));
    }

    /** PUT sale/{imc}/{rol}, body updateAbonos (id, abona, detalleVenta[catalogoId, entregado]) -> BaseResponseSales. */
    private Resp updateSale(Req r) {
        JsonObject b = r.json();
        Store.Sale s = sale(r.user, Json.str(b, "id"));
        if (s == null) return Resp.error("La venta " + Json.str(b, "id") + " no existe.");
        BigDecimal abona = Json.money(b, "abona");
        if (abona.signum() < 0) return Resp.error("El abono no puede ser negativo.");
        if (abona.compareTo(s.pending()) > 0) {
            return Resp.error("El abono es mayor que el saldo pendiente (" + money(store, r.user, s.pending()) + ").");
        }
        JsonElement detail = b.get("detalleVenta");
        if (detail != null && detail.isJsonArray()) {
            for (JsonElement e : detail.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String productId = Json.str(o, "catalogoId");
                for (Store.SaleLine l : s.lines) {
                    if (l.productId.equals(productId)) l.entregado = Json.bool(o, "entregado", l.entregado);
                }
            }
        }
        if (abona.signum() > 0) addPayment(s, abona);
        String message = s.pending().signum() == 0 ? "Venta actualizada. La venta quedó pagada."
            : "Venta actualizada. Saldo pendiente: " + money(store, r.user, s.pending()) + ".";
        return Resp.ok(message);
    }

    /** GET sale/eliminar/{imc}/{rol}?clientId&saleId -> BaseResponse; the units taken from stock go back. */
    private Resp removeSale(Req r) {
        Store.Sale s = sale(r.user, r.q("saleId"));
        String clientId = r.q("clientId");
        if (s == null || (clientId != null && !clientId.equals(s.clientId))) {
            return Resp.error("La venta " + r.q("saleId") + " no existe.");
        }
        Map<String, Store.StockItem> stock = store.stockOf(r.user.id);
        for (Store.SaleLine l : s.lines) {
            Store.StockItem item = stock.get(l.productId);
            if (item != null) item.cantidad += l.descontado;
        }
        store.sales.remove(s.id);
        return Resp.ok("Venta eliminada.");
    }

    /** POST sale/editar/pendiente/{imc}/{rol}, body RequestInventorySalesEdit (pendienteComprar, idVenta, catalogo) -> BaseResponse. */
    private Resp editPending(Req r) {
        JsonObject b = r.json();
        Store.Sale s = sale(r.user, Json.str(b, "idVenta"));
        if (s == null) return Resp.error("La venta " + Json.str(b, "idVenta") + " no existe.");
        int pending = Json.integer(b, "pendienteComprar", -1);
        String productId = Json.str(b, "catalogo");
        for (Store.SaleLine l : s.lines) {
            if (!l.productId.equals(productId)) continue;
            if (pending < 0 || pending > l.cantidad) {
                return Resp.error("La cantidad pendiente debe estar entre 0 y " + l.cantidad + ".");
            }
            l.pendienteComprar = pending;
            return Resp.ok("Pendiente por comprar de " + l.nombre + " actualizado a " + pending + ".");
        }
        return Resp.error("El producto " + productId + " no está en la venta " + s.id + ".");
    }

    /** GET sale/generarPDF/{imc}/{rol}?idSale -> BaseResponsePDF (payload.archivo = base64 PDF of the sale note). */
    private Resp salePdf(Req r) throws Exception {
        Store.Sale s = sale(r.user, r.q("idSale"));
        if (s == null) return Resp.error("La venta " + r.q("idSale") + " no existe.");
        Store.User u = r.user;
        Store.Customer c = store.customers.get(s.clientId);
        List<String> heading = new ArrayList<>();
        heading.add("Empresario: " + u.nombres + " (IMC " + u.imcNumber + ")");
        heading.add("Cliente: " + (s.personal ? "Consumo personal" : c == null ? s.clientId : CustomerHandlers.fullName(c)));
        heading.add("Fecha: " + Store.date(s.fecha));
        List<String[]> rows = new ArrayList<>();
        for (Store.SaleLine l : s.lines) {
            rows.add(new String[] {String.valueOf(l.cantidad), l.nombre, money(store, u, l.precio),
                money(store, u, l.precio.multiply(BigDecimal.valueOf(l.cantidad)))});
        }
        List<String> closing = List.of(
            "Total: " + money(store, u, s.total),
            "Descuento: " + money(store, u, s.descuento),
            "Total a pagar: " + money(store, u, s.totalPagar),
            "Abonado: " + money(store, u, s.paid()),
            "Saldo pendiente: " + money(store, u, s.pending()));
        byte[] pdf = Pdfs.document("Nota de venta No. " + s.id, heading,
            new String[] {"Cant.", "Producto", "Precio", "Subtotal"}, rows, closing);
        return Resp.ok("Nota de venta generada", Json.obj("archivo", Base64.getEncoder().encodeToString(pdf)));
    }

    // ------------------------------------------------------------------ quotes

    /** GET quot/{imc}/{rol}[?clientId] -> ListQuoteClient (payload.listQuot.content). */
    private Resp quotes(Req r) {
        String clientId = r.q("clientId");
        List<Object> rows = new ArrayList<>();
        List<Store.Quote> list = new ArrayList<>();
        for (Store.Quote q : store.quotes.values()) {
            if (q.userId.equals(r.user.id) && (clientId == null || clientId.equals(q.clientId))) list.add(q);
        }
        list.sort(Comparator.comparingLong((Store.Quote q) -> q.fecha).reversed());
        for (Store.Quote q : list) rows.add(quoteJson(r.user, q));
        return Resp.ok(list.isEmpty() ? "No hay cotizaciones registradas" : "Cotizaciones",
            Json.obj("listQuot", Json.obj("content", rows)));
    }

    /** POST quot/{imc}/{rol}/ (a customer's) and quot/{imc}/{rol}/E (express, no customer), body basicInfoClientQuot -> BaseResponsequot. */
    private Resp saveQuote(Req r, boolean express) {
        JsonObject b = r.json();
        String clientId = Json.str(b, "clienteId", "").trim();
        Store.Customer customer = null;
        if (!express || !clientId.isEmpty()) {
            customer = CustomerHandlers.customer(store, r.user, clientId);
            if (customer == null || !customer.active) return Resp.error("Selecciona un cliente registrado para la cotización.");
        }
        JsonElement detail = b.get("detalleCotizacion");
        if (detail == null || !detail.isJsonArray() || detail.getAsJsonArray().size() == 0) {
            return Resp.error("Agrega al menos un producto a la cotización.");
        }
        Store.Quote q = new Store.Quote();
        q.id = store.newId();
        q.userId = r.user.id;
        q.clientId = customer == null ? null : customer.id;
        q.fecha = System.currentTimeMillis();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : detail.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Store.Product p = store.products.get(Json.str(o, "catalogoId", "").trim());
            if (p == null) return Resp.error("El producto " + Json.str(o, "catalogoId") + " no existe en el catálogo.");
            int n = Json.integer(o, "cantidad", 0);
            if (n <= 0) return Resp.error("Cantidad no válida para " + p.nombre + ".");
            Store.QuoteLine l = new Store.QuoteLine();
            l.productId = p.id;
            l.nombre = p.nombre;
            l.linea = p.line.nombre;
            l.cantidad = n;
            BigDecimal price = Json.money(o, "precio");
            l.precio = price.signum() > 0 ? price : p.precioPublico;
            q.lines.add(l);
            sum = sum.add(l.precio.multiply(BigDecimal.valueOf(n)));
        }
        BigDecimal total = Json.money(b, "total");
        q.total = total.signum() > 0 ? total : sum;
        store.quotes.put(q.id, q);
        return Resp.ok("Cotización No. " + q.id + " registrada.", Json.obj("quote", q.id));
    }

    /** GET quot/generarPDF/{imc}/{rol}?idQuot -> BaseResponsePDF (payload.archivo = base64 PDF of the quote). */
    private Resp quotePdf(Req r) throws Exception {
        Store.Quote q = store.quotes.get(r.q("idQuot") == null ? "" : r.q("idQuot"));
        if (q == null || !q.userId.equals(r.user.id)) return Resp.error("La cotización " + r.q("idQuot") + " no existe.");
        Store.User u = r.user;
        Store.Customer c = q.clientId == null ? null : store.customers.get(q.clientId);
        List<String> heading = new ArrayList<>();
        heading.add("Empresario: " + u.nombres + " (IMC " + u.imcNumber + ")");
        heading.add("Cliente: " + (c == null ? "Cotización exprés" : CustomerHandlers.fullName(c)));
        heading.add("Fecha: " + Store.date(q.fecha));
        List<String[]> rows = new ArrayList<>();
        for (Store.QuoteLine l : q.lines) {
            rows.add(new String[] {String.valueOf(l.cantidad), l.nombre, money(store, u, l.precio),
                money(store, u, l.precio.multiply(BigDecimal.valueOf(l.cantidad)))});
        }
        byte[] pdf = Pdfs.document("Cotización No. " + q.id, heading,
            new String[] {"Cant.", "Producto", "Precio", "Subtotal"}, rows,
            List.of("Total: " + money(store, u, q.total), "Precios sujetos a cambio sin previo aviso."));
        return Resp.ok("Cotización generada", Json.obj("archivo", Base64.getEncoder().encodeToString(pdf)));
    }

    // ------------------------------------------------------------------ shapes and helpers

    private Store.Sale sale(Store.User u, String id) {
        Store.Sale s = id == null ? null : store.sales.get(id.trim());
        return s != null && s.userId.equals(u.id) ? s : null;
    }

    private static void addPayment(Store.Sale s, BigDecimal amount) {
        Store.Payment p = new Store.Payment();
        p.fecha = System.currentTimeMillis();
        p.abona = amount;
        s.payments.add(p);
        p.pendiente = s.pending();
    }

    /** ventaCliente. */
    static Map<String, Object> saleJson(Store.Sale s) {
        List<Object> lines = new ArrayList<>();
        for (Store.SaleLine l : s.lines) {
            lines.add(Json.obj(
                "catalogoId", l.productId,
                "cantidad", l.cantidad,
                "precio", l.precio,
                "reCompra", String.valueOf(l.reCompra),
                "entregado", l.entregado,
                "puntos", InventoryHandlers.plain(l.puntos),
                "agregadoPendienteCompra", String.valueOf(l.pendienteComprar),
                "nombreProducto", l.nombre,
                "lineaProducto", l.linea,
                "descontadoInventario", String.valueOf(l.descontado)));
        }
        List<Object> payments = new ArrayList<>();
        for (Store.Payment p : s.payments) {
            payments.add(Json.obj("fechaPago", Store.date(p.fecha), "abona", amount(p.abona), "pendientePago", amount(p.pendiente)));
        }
        return Json.obj(
            "id", s.id,
            "clienteId", s.clientId,
            "usuarioId", s.userId,
            "fechaVenta", Store.date(s.fecha),
            "total", s.total,
            "descuento", amount(s.descuento),
            "totalPagar", amount(s.totalPagar),
            "abona", amount(s.paid()),
            "pendientePago", amount(s.pending()),
            "estadoVentaId", s.pending().signum() == 0 ? "PAGADA" : "PENDIENTE_PAGO",
            "detalleVenta", lines,
            "detalleAbonos", payments);
    }

    /** cotizacioDeatalle. */
    private Map<String, Object> quoteJson(Store.User u, Store.Quote q) {
        List<Object> lines = new ArrayList<>();
        for (Store.QuoteLine l : q.lines) {
            lines.add(Json.obj(
                "catalogoId", l.productId,
                "cantidad", l.cantidad,
                "precio", l.precio,
                "nombreProducto", l.nombre,
                "lineaProducto", l.linea,
                "precioTotalxProductoMoneyFormat", money(store, u, l.precio.multiply(BigDecimal.valueOf(l.cantidad))),
                "precioMoneyFormat", money(store, u, l.precio)));
        }
        return Json.obj(
            "id", q.id,
            "clienteId", q.clientId == null ? "" : q.clientId,
            "usuarioId", q.userId,
            "fechaCotizacion", String.valueOf(q.fecha),
            "total", q.total,
            "detalleCotizacion", lines,
            "totalMoneyFormat", money(store, u, q.total),
            "fechaCotizacionString", Store.date(q.fecha));
    }

    /** A plain amount as the app parses it with toFloat(): "12500.5". */
    static String amount(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** An amount for people: the country's symbol (as the app's Util.symbolWeights) and 2 decimals. */
    static String money(Store store, Store.User u, BigDecimal b) {
        Store.Country c = store.countryOf(u);
        String name = c == null ? "" : c.nombre;
        String symbol;
        switch (name) {
            case "Brasil": symbol = "R$"; break;
            case "Costa Rica": symbol = "¢"; break;
            case "Honduras": symbol = "L"; break;
            case "Venezuela": symbol = "Bs.S"; break;
            case "Guatemala": symbol = "Q"; break;
            default: symbol = "$";
        }
        return symbol + " " + String.format(Locale.US, "%,.2f", b);
    }
}
