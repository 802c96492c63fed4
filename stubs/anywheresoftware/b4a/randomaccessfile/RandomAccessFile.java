// Stand-in for B4A's RandomAccessFile library (anywheresoftware.b4a.randomaccessfile.RandomAccessFile):
// objects written at a position in a file and read back, in a tagged format of this stand-in's own.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.util.Map;

import anywheresoftware.b4a.objects.collections.Map.MyMap;

public class RandomAccessFile {
    private static final byte STRING = 1, LONG = 2, INT = 3, DOUBLE = 4, BOOLEAN = 5, MAP = 6, NULL = 7;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void Close() throws IOException {
        file.close();
    }

    public void WriteB4XObject(Object value, long position) throws IOException {
        file.seek(position);
        write(value);
    }

    public Object ReadB4XObject(long position) throws IOException {
        file.seek(position);
        return read();
    }

    private void write(Object o) throws IOException {
        if (o == null) {
            file.writeByte(NULL);
        } else if (o instanceof String) {
            file.writeByte(STRING);
            file.writeUTF((String) o);
        } else if (o instanceof Long) {
            file.writeByte(LONG);
            file.writeLong((Long) o);
        } else if (o instanceof Integer) {
            file.writeByte(INT);
            file.writeInt((Integer) o);
        } else if (o instanceof Double) {
            file.writeByte(DOUBLE);
            file.writeDouble((Double) o);
        } else if (o instanceof Boolean) {
            file.writeByte(BOOLEAN);
            file.writeBoolean((Boolean) o);
        } else if (o instanceof Map) {
            file.writeByte(MAP);
            file.writeInt(((Map<?, ?>) o).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                write(e.getKey());
                write(e.getValue());
            }
        } else {
            // Any value that is not null, a String, Long, Integer, Double, Boolean or Map fails
            // here with an IOException, unlike B4A's WriteB4XObject, which also stores lists,
            // arrays and other types such as floats.
            throw new IOException("Type not supported: " + o.getClass());
        }
    }

    private Object read() throws IOException {
        byte tag = file.readByte();
        switch (tag) {
            case NULL: return null;
            case STRING: return file.readUTF();
            case LONG: return file.readLong();
            case INT: return file.readInt();
            case DOUBLE: return file.readDouble();
            case BOOLEAN: return file.readBoolean();
            case MAP:
                MyMap m = new MyMap();
                for (int n = file.readInt(); n > 0; n--)
                    m.put(read(), read());
                return m;
            default: throw new IOException("Corrupt object, tag " + tag);
        }
    }
}
