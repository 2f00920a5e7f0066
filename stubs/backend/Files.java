/*
 * Serves the requests that are not form calls. A PUT to a bucket/key path stores the body and its
 * content type in the Store maps, holding the store's lock. A GET or HEAD is matched in turn
 * against the report PDF, the admin page, the H5 page, stored objects, the APK file and
 * placeholder images, and anything left gives 404. Report access goes through the caller's token
 * and FamilyApi.visibleMember. The placeholder PNG and the PDF are assembled byte by byte, with
 * CRC32 and Deflater for the image and byte offsets computed into the PDF's xref table.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * What is not a form call: the OSS bucket (the OSS SDK PUTs an object to /bucket/key when its
 * endpoint is an IP address; GET serves it at /bucket/key and at /key), placeholder images for the
 * catalogue's /static/ paths and the app's /uploadFile/ images, the update APK (the file named by
 * the system property backend.apk, else the app's package as aapt builds it here), the record report
 * PDF of GET /CommonApi/AIPDF, and the H5 and admin pages the app shows in its WebViews.
 */
final class Files {

    /** The update package served at /download/app-release.apk. */
    private static final String APK = System.getProperty("backend.apk", "target/aapt/resources.ap_");

    /**
     * The H5 pages the app opens in WebActivity (/#/pages/home/aiResult?id=&token=,
     * healthProfile?familyId=&memberId=&token=, dataMonitoring?...): the member's records with their
     * values, and the buttons that call the app's JS bridge universalBridge.postMessage(json, "").
     */
    private static final String H5 = """
            <!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>健康档案</title><style>body{font-family:sans-serif;margin:12px}button{margin:4px;padding:8px}
            .rec{border:1px solid #ccc;border-radius:6px;padding:8px;margin:6px 0}</style></head><body>
            <h3 id="title"></h3><div id="actions"></div><div id="records"></div>
            <script>
            var hash = location.hash.replace(/^#/, ''), route = hash.split('?')[0], q = {};
            (hash.split('?')[1] || '').split('&').forEach(function (p) { var kv = p.split('='); if (kv[0]) q[kv[0]] = decodeURIComponent(kv[1] || ''); });
            function bridge(type, data) { if (window.universalBridge) universalBridge.postMessage(JSON.stringify({type: type, data: data || {}}), ''); }
            function button(text, type, data) { var b = document.createElement('button'); b.textContent = text;
              b.onclick = function () { bridge(type, data); }; document.getElementById('actions').appendChild(b); }
            function post(path, params, done) { var x = new XMLHttpRequest(); x.open('POST', path);
              x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
              x.onload = function () { done(JSON.parse(x.responseText)); };
              x.send(Object.keys(params).map(function (k) { return k + '=' + encodeURIComponent(params[k]); }).join('&')); }
            function show(records) { var box = document.getElementById('records'); records.forEach(function (r) {
              var d = document.createElement('div'); d.className = 'rec';
              d.innerHTML = '<b></b><div></div>'; d.firstChild.textContent = r.reagentTypeSubName + ' ' + r.formattedDisplayTime;
              d.lastChild.textContent = (r.values || []).map(function (v) { return v.name + ': ' + v.value + ' ' + (v.unit || ''); }).join('; ');
              d.onclick = function () { bridge('previewPDF', {recordId: r.id, memberId: r.memberId}); }; box.appendChild(d); }); }
            if (route.indexOf('aiResult') >= 0) {
              document.getElementById('title').textContent = '检测报告 #' + q.id;
              button('查看PDF报告', 'previewPDF', {recordId: Number(q.id)});
              button('在线问诊', 'answering');
            } else {
              document.getElementById('title').textContent = route.indexOf('dataMonitoring') >= 0 ? '数据监测' : '健康档案';
              button('数据监测', 'monitoring', {memberId: q.memberId}); button('AI问诊', 'answering');
              button('购药', 'medicationPurchase'); button('问诊记录', 'consultationRecord'); button('健康评估', 'healthAssessment');
              if (q.memberId) post('/UserApi/getRecordList', {token: q.token, memberId: q.memberId, page: 1, pageSize: 20},
                function (a) { if (a.isSuccess == 1) show(a.data); });
            }
            </script></body></html>
            """;

    /** The admin back-office page the app opens (AdminWebViewActivity: /admin?token=): ship paid orders. */
    private static final String ADMIN = """
            <!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>管理后台</title><style>body{font-family:sans-serif;margin:12px}.o{border:1px solid #ccc;padding:8px;margin:6px 0}</style>
            </head><body><h3>待发货订单</h3><div id="orders"></div>
            <script>
            var token = (location.search.match(/token=([^&]*)/) || [])[1] || '';
            function post(path, params, done) { var x = new XMLHttpRequest(); x.open('POST', path);
              x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
              x.onload = function () { done(JSON.parse(x.responseText)); };
              params.token = decodeURIComponent(token);
              x.send(Object.keys(params).map(function (k) { return k + '=' + encodeURIComponent(params[k]); }).join('&')); }
            function load() { post('/AdminApi/getOrderList', {status: 1}, function (a) {
              var box = document.getElementById('orders'); box.textContent = a.isSuccess == 1 ? (a.data.length ? '' : '暂无') : a.msg;
              (a.data || []).forEach(function (o) { var d = document.createElement('div'); d.className = 'o';
                d.textContent = o.orderNo + ' ' + o.userName + ' ' + o.address + ' ¥' + o.allPrice + ' ';
                var b = document.createElement('button'); b.textContent = '发货'; b.onclick = function () {
                  var name = prompt('物流公司'), no = name && prompt('物流单号');
                  if (no) post('/AdminApi/shipOrder', {orderNo: o.orderNo, logisticsName: name, logisticsNo: no}, load); };
                d.appendChild(b); box.appendChild(d); }); }); }
            load();
            </script></body></html>
            """;

    private Files() {
    }

    static void serve(BackendServer server, HttpExchange ex, String method, String path, byte[] body) throws IOException {
        Store store = server.store;
        String key = path.length() > 1 ? path.substring(1) : "";
        // Any PUT of this shape is stored without reading an OSS signature, whereas OSS itself
        // authenticates writes to a private bucket.
        if ("PUT".equals(method) && key.indexOf('/') > 0) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (store) {
                store.objects.put(key, body);
                store.objects.put(key.substring(key.indexOf('/') + 1), body);
                store.objectTypes.put(key, type);
                store.objectTypes.put(key.substring(key.indexOf('/') + 1), type);
            }
            ex.getResponseHeaders().set("ETag", "\"" + Store.md5(body).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(store.random.nextLong()));
            BackendServer.send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            BackendServer.send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("/CommonApi/AIPDF".equals(path)) {
            Map<String, String> params = new HashMap<>();
            BackendServer.parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] pdf;
            synchronized (store) {
                Req r = new Req(server, params);
                r.user = store.userByToken(params.get("token"));
                if (r.user == null) {
                    BackendServer.send(ex, 401, "text/plain", "需要登录".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                try {
                    pdf = report(server, r);
                } catch (BackendServer.Fail | NumberFormatException e) {
                    BackendServer.send(ex, 404, "text/plain; charset=utf-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            BackendServer.send(ex, 200, "application/pdf", pdf);
            return;
        }
        if ("/admin".equals(path)) {
            BackendServer.send(ex, 200, "text/html; charset=utf-8", ADMIN.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("/".equals(path) || "/index.html".equals(path)) {
            BackendServer.send(ex, 200, "text/html; charset=utf-8", H5.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] object;
        String type;
        synchronized (store) {
            object = store.objects.get(key);
            type = store.objectTypes.get(key);
        }
        if (object != null) {
            BackendServer.send(ex, 200, type == null ? "application/octet-stream" : type, object);
        } else if (path.equals("/download/app-release.apk") && java.nio.file.Files.isRegularFile(java.nio.file.Paths.get(APK))) {
            BackendServer.send(ex, 200, "application/vnd.android.package-archive",
                    java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(APK)));
        } else if ((path.startsWith("/static/") || path.startsWith("/uploadFile/")) && (path.endsWith(".png") || path.endsWith(".jpg"))) {
            BackendServer.send(ex, 200, "image/png", placeholder(path));
        } else {
            BackendServer.send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 PNG in one colour picked from the path, so that different images look different. */
    static byte[] placeholder(String path) {
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int at = y * (1 + size * 3) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] report(BackendServer server, Req r) {
        Store store = server.store;
        JsonObject record = store.need("records", Integer.parseInt(r.str("recordId")), "报告不存在");
        JsonObject member = server.families.visibleMember(r, J.i(record, "memberId"));
        List<String> lines = new ArrayList<>();
        lines.add("健康检测报告");
        lines.add("报告编号: " + J.i(record, "id"));
        lines.add("成员: " + J.s(member, "name") + "  " + (J.i(member, "sex") == 1 ? "男" : "女") + "  " + J.i(member, "age") + "岁");
        lines.add("检测项目: " + J.s(record, "reagentTypeName") + " " + J.s(record, "reagentTypeSubName"));
        lines.add("检测时间: " + J.s(record, "formattedDisplayTime"));
        lines.add("设备编号: " + J.s(record, "sn"));
        lines.add("");
        for (JsonElement e : J.a(record, "values")) {
            JsonObject v = e.getAsJsonObject();
            lines.add(J.s(v, "name") + ": " + J.s(v, "value") + (J.has(v, "unit") ? " " + J.s(v, "unit") : "")
                    + (J.has(v, "range") ? "  (参考范围 " + J.s(v, "range") + ")" : ""));
        }
        return pdf(lines);
    }

    /** A one-page PDF of the lines, in the standard Chinese font STSong-Light (not embedded). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT\n/F1 18 Tf 50 790 Td 26 TL\n");
        for (int i = 0; i < lines.size(); i++) {
            if (i == 1) {
                text.append("/F1 12 Tf 18 TL\n");
            }
            text.append('<');
            for (char c : lines.get(i).toCharArray()) {
                text.append(String.format("%04X", (int) c));
            }
            text.append("> Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1)"
                        + " /Supplement 4 >> /FontDescriptor 7 0 R /DW 1000 /W [1 95 500] >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
