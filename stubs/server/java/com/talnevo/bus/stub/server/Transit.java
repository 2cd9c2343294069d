// Stand-in for the app's bus back end (not rebuilt): the seeded network of BusServer, i.e. areas,
// stations, lines with both directions, the vehicles that run them (placed by the clock), and the
// geometry and pictures derived from them.
package com.talnevo.bus.stub.server;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

class Transit {

    static class Area {
        String areaId, areaName;
        double latitude, longitude;
    }

    static class Station {
        int id;
        String name;
        double lat, lng;
    }

    static class Vehicle {
        String id, name, plate;
        double offset; // stops already run at time 0
    }

    static class Line {
        String lineId, name, areaId, firstTime, lastTime;
        int[] up, down;
        List<Vehicle> vehicles;

        int[] stops(int udType) {
            return udType == 2 ? down : up;
        }
    }

    static class Schedule {
        String scheduleId, scheduleName, routeName, cycle, startTime, endTime, plate;
        int category, maxTicketInventory, ticketNumber;
        double dailyFare, monthlyFare, mileage;
        int totalMinute;
        boolean isCanSignUp;
        int[] sites;
    }

    static class ActiveLine {
        int id;
        String name, startDate, color, content, introduce, arrange;
        double price;
        int[] sites;
    }

    static class Seed {
        double secondsPerStop, dwellSeconds, nearbyMeters;
        List<Area> areas;
        List<Station> stations;
        List<Line> lines;
        List<Schedule> schedules;
        List<ActiveLine> activeLines;
        List<JsonObject> adverts, messageTypes, messages, letters, vehicleTypes, drivers;
        JsonObject version, weather;
    }

    /**
     * Where a vehicle is: running direction udType, standing at stop index of that direction
     * (at), or running on from it to the next stop, frac of the way there.
     */
    static class Pos {
        Vehicle vehicle;
        int udType, index;
        boolean at;
        double frac;

        /** The stop it stands at or heads for: the vehicle's next station. */
        int next() {
            return at ? index : index + 1;
        }
    }

    final Seed seed;
    final Map<Integer, Station> stations = new LinkedHashMap<>();
    /** The network's clock runs this far ahead of the machine's (BusServer.setClock). */
    long shift;

    Transit(Seed seed) {
        this.seed = seed;
        for (Station s : seed.stations) {
            stations.put(s.id, s);
        }
    }

    long now() {
        return System.currentTimeMillis() + shift;
    }

    Line line(String lineId) {
        for (Line l : seed.lines) {
            if (l.lineId.equals(lineId)) {
                return l;
            }
        }
        return null;
    }

    Station station(int[] stops, int index) {
        return stations.get(stops[index]);
    }

    static int indexOf(int[] stops, int stationId) {
        for (int i = 0; i < stops.length; i++) {
            if (stops[i] == stationId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each vehicle shuttles up then down, one stop every secondsPerStop: it stands at a stop for
     * dwellSeconds, then runs on to the next; at a terminus it stands until it turns.
     */
    Pos pos(Line l, Vehicle v, long now) {
        double run = now / 1000.0 / seed.secondsPerStop + v.offset;
        int cycle = l.up.length + l.down.length;
        double m = run % cycle, dwell = seed.dwellSeconds / seed.secondsPerStop;
        Pos p = new Pos();
        p.vehicle = v;
        int k = (int) m;
        p.udType = k < l.up.length ? 1 : 2;
        p.index = k < l.up.length ? k : k - l.up.length;
        p.at = m - k < dwell || p.index == l.stops(p.udType).length - 1;
        p.frac = p.at ? 0 : (m - k - dwell) / (1 - dwell);
        return p;
    }

    List<Pos> vehicles(Line l, int udType, long now) {
        List<Pos> list = new ArrayList<>();
        for (Vehicle v : l.vehicles) {
            Pos p = pos(l, v, now);
            if (p.udType == udType) {
                list.add(p);
            }
        }
        return list;
    }

    /** The vehicle nearest before stop index i (at a stop before it or running on from one), or null. */
    Pos nearestBefore(Line l, int udType, int i, long now) {
        Pos best = null;
        for (Pos p : vehicles(l, udType, now)) {
            if (p.index < i && (best == null || p.index > best.index)) {
                best = p;
            }
        }
        return best;
    }

    /** Stops between the nearest vehicle and stop index i: 0 = arriving next, -1 = none on the way. */
    int siteCount(Line l, int udType, int i, long now) {
        Pos p = nearestBefore(l, udType, i, now);
        return p == null ? -1 : i - p.index - 1;
    }

    /** A vehicle's point (AMap coordinates): at its stop, or between that stop and the next. */
    double[] point(Line l, Pos p) {
        int[] stops = l.stops(p.udType);
        Station from = station(stops, p.index);
        if (p.at) {
            return new double[]{from.lat, from.lng};
        }
        Station to = station(stops, p.index + 1);
        return new double[]{from.lat + (to.lat - from.lat) * p.frac, from.lng + (to.lng - from.lng) * p.frac};
    }

    int speedKmh(Line l, Pos p) {
        if (p.at) {
            return 0;
        }
        int[] stops = l.stops(p.udType);
        Station from = station(stops, p.index), to = station(stops, p.index + 1);
        return (int) Math.round(distance(from.lat, from.lng, to.lat, to.lng) / (seed.secondsPerStop - seed.dwellSeconds) * 3.6);
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * Vehicles report GPS (WGS-84) positions and the app converts them to AMap's GCJ-02, while the
     * stations are kept in GCJ-02: this undoes the published GCJ-02 offset (to about a metre).
     */
    static double[] toGps(double lat, double lng) {
        double a = 6378245.0, ee = 0.00669342162296594323, pi = Math.PI;
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * pi, magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat), sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * pi);
        dLng = dLng * 180.0 / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new double[]{lat - dLat, lng - dLng};
    }

    static byte[] png(int w, int h, Consumer<Graphics2D> draw) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        draw.accept(g);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** An advert banner in the advert's colour. */
    static byte[] banner(String color) {
        Color c = Color.decode(color);
        return png(800, 320, g -> {
            g.setColor(c);
            g.fillRect(0, 0, 800, 320);
            g.setColor(c.brighter());
            g.fillOval(520, -80, 360, 360);
            g.setColor(Color.WHITE);
            g.fillRoundRect(80, 120, 300, 90, 30, 30);
        });
    }

    /** A weather icon: sun, cloud with rain, or cloud with snow, after the status text. */
    static byte[] weatherIcon(String status) {
        return png(96, 96, g -> {
            g.setColor(new Color(0x87CEEB));
            g.fillRect(0, 0, 96, 96);
            if (status.contains("晴")) {
                g.setColor(new Color(0xFFC107));
                g.fillOval(24, 24, 48, 48);
                return;
            }
            g.setColor(Color.WHITE);
            g.fillOval(14, 26, 44, 36);
            g.fillOval(38, 20, 44, 42);
            g.setColor(status.contains("雪") ? Color.WHITE : new Color(0x1E63B4));
            for (int x = 24; x < 80; x += 16) {
                g.fillOval(x, 70, 6, 12);
            }
        });
    }

    /** The route map of an area: every line's up direction as a coloured polyline through its stops. */
    byte[] allLines(String areaId) {
        List<Line> lines = new ArrayList<>();
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Line l : seed.lines) {
            if (l.areaId.equals(areaId)) {
                lines.add(l);
                for (int id : l.up) {
                    Station s = stations.get(id);
                    minLat = Math.min(minLat, s.lat);
                    maxLat = Math.max(maxLat, s.lat);
                    minLng = Math.min(minLng, s.lng);
                    maxLng = Math.max(maxLng, s.lng);
                }
            }
        }
        // a degree of longitude is cos(latitude) as long as one of latitude
        double lat0 = minLat, lng0 = minLng, k = Math.cos(Math.toRadians(minLat));
        double span = Math.max(Math.max(maxLat - minLat, (maxLng - minLng) * k), 1e-3);
        Color[] colors = {new Color(0xE53935), new Color(0x1E88E5), new Color(0x43A047), new Color(0xFB8C00), new Color(0x8E24AA)};
        return png(800, 800, g -> {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 800, 800);
            g.setStroke(new BasicStroke(8, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            for (int n = 0; n < lines.size(); n++) {
                int[] stops = lines.get(n).up;
                int[] xs = new int[stops.length], ys = new int[stops.length];
                for (int i = 0; i < stops.length; i++) {
                    Station s = stations.get(stops[i]);
                    xs[i] = 60 + (int) ((s.lng - lng0) * k / span * 680);
                    ys[i] = 740 - (int) ((s.lat - lat0) / span * 680);
                }
                g.setColor(colors[n % colors.length]);
                g.drawPolyline(xs, ys, stops.length);
                for (int i = 0; i < stops.length; i++) {
                    g.fillOval(xs[i] - 10, ys[i] - 10, 20, 20);
                }
            }
        });
    }
}
