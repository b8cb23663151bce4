// Stand-in for the Firebase Realtime Database Query, used because the Firebase SDK isn't served
// here. Reads answer from the local JSON tree; callbacks arrive later on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers reads from the database object's in-memory tree rather than a server, and sorts, filters
 * and limits a node's children only when an ordering, bound or limit is set.
 */
public class Query {
    /** Child key order: integer-like keys first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    /** Value order under orderByChild: missing, false, true, numbers, strings, then nodes. */
    static final Comparator<Object> VALUE_ORDER = (a, b) -> {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 1) return Boolean.compare((Boolean) a, (Boolean) b);
        if (ra == 2) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 3) return ((String) a).compareTo((String) b);
        return 0;
    };

    final FirebaseDatabase db;
    final String path;
    private final String orderBy;
    private final String start, end;
    private final int limit;

    Query(FirebaseDatabase db, String path, String orderBy, String start, String end, int limit) {
        this.db = db;
        this.path = String.join("/", DataSnapshot.segments(path));
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.limit = limit;
    }

    public Query limitToFirst(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer");
        // A limit already set is replaced here; the Firebase SDK throws IllegalArgumentException
        // instead.
        return new Query(db, path, orderBy, start, end, limit);
    }

    public Query orderByChild(String path) {
        // A second orderBy call silently replaces the first here, where the Firebase SDK throws.
        return new Query(db, this.path, path, start, end, limit);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderBy, value, end, limit);
    }

    public Query endAt(String value) {
        return new Query(db, path, orderBy, start, value, limit);
    }

    /** Reads once; the listener is called on the main looper after this method returns. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (db.loadError != null) listener.onCancelled(new DatabaseError(db.loadError));
            else listener.onDataChange(snapshot());
        });
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        List<String> segs = DataSnapshot.segments(path);
        String key = segs.isEmpty() ? null : segs.get(segs.size() - 1);
        Object node = DataSnapshot.lookup(db.root, path);
        if (!(node instanceof Map) || (orderBy == null && start == null && end == null && limit == 0)) {
            return new DataSnapshot(key, node);
        }
        List<Map.Entry<String, Object>> kids = new ArrayList<>(((Map<String, Object>) node).entrySet());
        kids.sort((a, b) -> {
            int c = compare(sortValue(a), sortValue(b));
            return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kids) {
            Object v = sortValue(e);
            if (start != null && compare(v, start) < 0) continue;
            if (end != null && compare(v, end) > 0) continue;
            if (limit > 0 && result.size() >= limit) break;
            result.put(e.getKey(), e.getValue());
        }
        return new DataSnapshot(key, result.isEmpty() ? null : result);
    }

    /** The value a child is ordered and filtered by: the ordering child's value, else its key. */
    private Object sortValue(Map.Entry<String, Object> e) {
        // Without orderByChild this stub orders by key, unlike the Firebase SDK, which orders by
        // priority.
        return orderBy == null ? e.getKey() : DataSnapshot.lookup(e.getValue(), orderBy);
    }

    private int compare(Object a, Object b) {
        return orderBy == null ? KEY_ORDER.compare((String) a, (String) b) : VALUE_ORDER.compare(a, b);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    private static Integer intKey(String k) {
        if (!k.matches("-?(0|[1-9][0-9]{0,9})") || k.equals("-0")) return null;
        long v = Long.parseLong(k);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }
}
