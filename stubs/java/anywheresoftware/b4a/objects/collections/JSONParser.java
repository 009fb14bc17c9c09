// Stand-in for the B4A runtime's JSONParser: a JSON object read into a Map.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        JSONObject object = new JSONObject(text);
        Map map = new Map();
        map.Initialize();
        for (Iterator<String> keys = object.keys(); keys.hasNext();) {
            String key = keys.next();
            // Nested objects and arrays stay org.json values here, while B4A's JSONParser turns
            // them into Map and List.
            map.Put(key, object.get(key));
        }
        return map;
    }
}
