/*
 * Maps a list of named bit-width LayoutNodes onto a SettingsStore, so a frame can be built or
 * decoded field by field. setLayout flattens nested groups into leaf fields and splits any leaf
 * wider than 64 bits into 8-bit pieces for the store. It also records a byte offset and byte
 * length for each leaf, which byte access uses. Scalar reads and writes go straight to the store
 * by key, byte reads and writes go through the recorded range, and parse swaps in a whole received
 * buffer once it is long enough. setLayout must run before any field access, because every later
 * call relies on the store and the table it builds.
 */
package app.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.LayoutNode;
import app.data.SettingsStore;
import app.util.ByteStore;
import kotlin.Pair;

/**
 * Base of every protocol frame: a bit layout of named fields over SettingsStore. Widths are bits;
 * fields are listed least-significant bit first within each group of at least 8 bits. A field
 * wider than 64 bits is held as 8-bit pieces and read or written only as bytes. Subclasses call
 * the members below under several names; the one-line forms lead to one core each.
 */
public class BaseConfig {
    /**
     * Kept as passed, nesting included. getLayout and getSize read this tree, while the store only
     * ever sees the flattened leaves.
     */
    private List<LayoutNode> layout = new ArrayList<>();
    /**
     * Starts with no fields, so no key resolves until setLayout replaces this store.
     */
    private SettingsStore store = new SettingsStore(new ArrayList<>());
    // Byte offset and byte length of each key, for reading and writing a field's bytes
    private final Map<String, int[]> byteFields = new HashMap<>();

    // Install layout

    public void setLayout(List<LayoutNode> nodes) {
        layout = nodes;
        // Store keys come first. A leaf wider than 64 bits cannot fit in one long, so it becomes
        // size / 8 keys name#0, name#1 and so on, each 8 bits wide; other leaves keep their own
        // name and width. For example, a 128-bit password_mx becomes password_mx#0 to
        // password_mx#15.
        List<Pair<String, Integer>> spec = new ArrayList<>();
        List<LayoutNode> leaves = new ArrayList<>();
        flatten(nodes, leaves);
        for (LayoutNode node : leaves) {
            if (node.getSize() > 64) {
                for (int i = 0; i < node.getSize() / 8; i++) {
                    spec.add(new Pair<>(node.getName() + "#" + i, 8));
                }
            } else {
                spec.add(new Pair<>(node.getName(), node.getSize()));
            }
        }
        // Building a new store drops any values or data held under the previous layout.
        store = new SettingsStore(spec);
        // Cleared so that names from an earlier layout can no longer answer byte reads or
        // hasField.
        byteFields.clear();
        for (LayoutNode node : leaves) {
            // A wide leaf is found through its first piece, name#0, because its plain name is not
            // a store key.
            String key = node.getSize() > 64 ? node.getName() + "#0" : node.getName();
            Pair<Integer, Integer> field = store.fieldOf(key);
            // A key the store does not report gets no entry, so byteField later rejects that name.
            if (field != null) {
                // fieldOf's first value is divided by 8 as a bit position, so bit 16 gives byte
                // offset 2. The length rounds the width up to whole bytes: 128 bits give 16 and 3
                // bits give 1. A later leaf with a repeated name overwrites the earlier entry.
                byteFields.put(node.getName(), new int[]{field.getFirst() / 8, (node.getSize() + 7) / 8});
            }
        }
    }

    /**
     * Depth-first: a node with members is replaced by its leaves in their listed order, which is
     * the order the store receives them in.
     */
    private static void flatten(List<LayoutNode> nodes, List<LayoutNode> out) {
        for (LayoutNode node : nodes) {
            if (node.getMembers().isEmpty()) {
                out.add(node);
            } else {
                flatten(node.getMembers(), out);
            }
        }
    }

    public List<LayoutNode> getLayout() {
        return layout;
    }

    public void setFields(List<LayoutNode> nodes) {
        setLayout(nodes);
    }

    public List<LayoutNode> getFields() {
        return layout;
    }

    public void setup(List<LayoutNode> nodes) {
        setLayout(nodes);
    }

    public void defineLayout(List<LayoutNode> nodes) {
        setLayout(nodes);
    }

    public void setItems(List<LayoutNode> nodes) {
        setLayout(nodes);
    }

    public void defineFields(List<LayoutNode> nodes) {
        setLayout(nodes);
    }

    public void registerFields(List<LayoutNode> nodes) {
        setLayout(nodes);
    }

    // Total width in bits

    public int getSize() {
        // Wraps the whole layout in an unnamed group and lets LayoutNode compute that group's
        // width.
        return new LayoutNode("", layout).getSize();
    }

    public int byteSize() {
        return getSize();
    }

    public int getLength() {
        return getSize();
    }

    public int getByteSize() {
        return getSize();
    }

    public int getBitSize() {
        return getSize();
    }

    public int getDefaultValue() {
        return getSize();
    }

    // Read a scalar field; an unknown key throws

    public long readValue(String key) {
        // The key must be a store key: a leaf name, or name#i for one piece of a wide leaf.
        return store.getValue(key);
    }

    public long readLong(String key) {
        return readValue(key);
    }

    public long getValue(String key) {
        return readValue(key);
    }

    public long getLong(String key) {
        return readValue(key);
    }

    public long fieldValue(String key) {
        return readValue(key);
    }

    // Write a scalar field

    public void writeValue(String key, long value) {
        store.putValue(key, value);
    }

    public void writeLong(String key, long value) {
        writeValue(key, value);
    }

    public void setValue(String key, long value) {
        writeValue(key, value);
    }

    public void setLong(String key, long value) {
        writeValue(key, value);
    }

    public void setField(String key, long value) {
        writeValue(key, value);
    }

    // Read a field's bytes

    public ByteStore readBytes(String key) {
        int[] field = byteField(key);
        return store.getData().slice(new kotlin.ranges.IntRange(field[0], field[0] + field[1]));
    }

    public ByteStore getBytes(String key) {
        return readBytes(key);
    }

    public ByteStore getField(String key) {
        return readBytes(key);
    }

    public ByteStore findBytes(String key) {
        return readBytes(key);
    }

    public ByteStore rawField(String key) {
        return readBytes(key);
    }

    public ByteStore getByteStore(String key) {
        return readBytes(key);
    }

    // Write a field's bytes

    public void writeBytes(String key, ByteStore bytes) {
        int[] field = byteField(key);
        // Copies the given bytes into the store at the leaf's byte offset, for the leaf's byte
        // length.
        store.copyBlockTo(bytes, field[0], field[1]);
    }

    public void setBytes(String key, ByteStore bytes) {
        writeBytes(key, bytes);
    }

    public void writeValue(String key, ByteStore bytes) {
        writeBytes(key, bytes);
    }

    private int[] byteField(String key) {
        int[] field = byteFields.get(key);
        if (field == null) {
            // An Error, not an Exception, so handlers that catch only Exception let it through.
            throw new Error("unknown key: " + key);
        }
        return field;
    }

    // Load a whole frame: false when the layout is invalid or the data is shorter than the layout

    public boolean parse(ByteStore data) {
        // Needs a valid store and at least the layout's bit width rounded up to bytes; a 32-bit
        // layout needs 4 bytes. A longer buffer passes the check.
        if (!store.getValid() || data.size() < (getSize() + 7) / 8) {
            return false;
        }
        // The buffer is replaced only after both checks pass, so a failed parse leaves the
        // previous data in place.
        store.setData(data);
        return true;
    }

    public boolean load(ByteStore data) {
        return parse(data);
    }

    public boolean validate(ByteStore data) {
        return parse(data);
    }

    public boolean loadBytes(ByteStore data) {
        return parse(data);
    }

    public boolean fromBytes(ByteStore data) {
        return parse(data);
    }

    public boolean checkData(ByteStore data) {
        return parse(data);
    }

    public boolean loadResponse(ByteStore data) {
        return parse(data);
    }

    public boolean fromByteStore(ByteStore data) {
        return parse(data);
    }

    // Serialize a whole frame

    public ByteStore toBytes() {
        return store.getData();
    }

    public ByteStore build() {
        return toBytes();
    }

    public ByteStore toByteStore() {
        return toBytes();
    }

    public ByteStore encode() {
        return toBytes();
    }

    public ByteStore toPayload() {
        return toBytes();
    }

    public ByteStore getStore() {
        return toBytes();
    }

    public ByteStore toData() {
        return toBytes();
    }

    // Key present?

    public boolean hasField(String key) {
        // True only for leaf names that got a byte entry. Piece keys such as name#0 and group
        // names give false.
        return byteFields.containsKey(key);
    }

    public boolean hasKey(String key) {
        return hasField(key);
    }
}
