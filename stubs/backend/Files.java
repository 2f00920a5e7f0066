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
 * the system property backend.apk, if any) and the record report PDF of GET /CommonApi/AIPDF.
 */
final class Files {

    private Files() {
    }

    static void serve(BackendServer server, HttpExchange ex, String method, String path, byte[] body) throws IOException {
        Store store = server.store;
        String key = path.length() > 1 ? path.substring(1) : "";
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
        byte[] object;
        String type;
        synchronized (store) {
            object = store.objects.get(key);
            type = store.objectTypes.get(key);
        }
        if (object != null) {
            BackendServer.send(ex, 200, type == null ? "application/octet-stream" : type, object);
        } else if (path.equals("/download/app-release.apk") && System.getProperty("backend.apk") != null) {
            BackendServer.send(ex, 200, "application/vnd.android.package-archive",
                    java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("backend.apk"))));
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
