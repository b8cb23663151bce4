// Stand-in for the Firebase Realtime Database DataSnapshot, used because the Firebase SDK isn't
// served here. Wraps one node of the local JSON tree (a Map, a leaf value, or null if missing).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** Accepts nested paths such as "a/b". */
    public DataSnapshot child(String path) {
        List<String> segs = segments(path);
        return new DataSnapshot(segs.isEmpty() ? key : segs.get(segs.size() - 1), lookup(value, path));
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) list.add(new DataSnapshot(e.getKey(), e.getValue()));
        }
        return list;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** String, Long, Double or Boolean for a leaf; a Map (children in order) for a node; null if missing. */
    public Object getValue() {
        // Index-keyed children come back as a Map here. Firebase returns a List for such
        // array-like nodes.
        return copy(value);
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    private static Object copy(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> out = new LinkedHashMap<>();
        ((Map<?, ?>) v).forEach((k, c) -> out.put((String) k, copy(c)));
        return out;
    }

    static List<String> segments(String path) {
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segs.add(s);
        return segs;
    }

    static Object lookup(Object node, String path) {
        for (String s : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(s);
        }
        return node;
    }
}
