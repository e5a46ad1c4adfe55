package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

// Stand-in for the Baidu map SDK (not served): plane geometry on latitude/longitude.
public class SpatialRelationUtil {

    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || polygon.size() < 3 || point == null) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public static LatLng getNearestPointFromLine(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) {
            return null;
        }
        LatLng best = line.get(0);
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < line.size(); i++) {
            LatLng a = line.get(i);
            LatLng b = line.get(Math.min(i + 1, line.size() - 1));
            double dx = b.longitude - a.longitude;
            double dy = b.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((point.longitude - a.longitude) * dx + (point.latitude - a.latitude) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            LatLng p = new LatLng(a.latitude + t * dy, a.longitude + t * dx);
            double d = Math.pow(p.latitude - point.latitude, 2) + Math.pow(p.longitude - point.longitude, 2);
            if (d < bestDist) {
                bestDist = d;
                best = p;
            }
        }
        return best;
    }
}
