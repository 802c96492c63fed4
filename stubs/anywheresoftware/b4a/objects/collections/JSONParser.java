// Stand-in for B4A's JSON library (anywheresoftware.b4a.objects.collections.JSONParser) on org.json.
// Written from its callers, not B4A's own code.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws Exception {
        return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), convert(new JSONObject(text)));
    }

    private static Object convert(Object o) throws Exception {
        if (o instanceof JSONObject) {
            Map.MyMap m = new Map.MyMap();
            JSONObject jo = (JSONObject) o;
            for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
                String k = keys.next();
                m.put(k, convert(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<Object>();
            for (int i = 0; i < ja.length(); i++)
                l.add(convert(ja.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private JSONArray array;

        public void Initialize2(List list) {
            array = new JSONArray(list.getObject());
        }

        public String ToString() {
            return array.toString();
        }
    }
}
