/*
 * Stand-in for sword.lib.Mapper (github jiakai0419/sword, not on Maven Central), in the two-argument form
 * the project calls: indexes a list by one field of its elements.
 */
package sword.lib;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Mapper {

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> create(List<V> list, String name) throws NoSuchFieldException, IllegalAccessException {
        if (list == null) {
            return null;
        }
        Map<K, V> result = new HashMap<K, V>();
        for (V obj : list) {
            Field field = obj.getClass().getDeclaredField(name);
            field.setAccessible(true);
            K key = (K) field.get(obj);
            if (result.containsKey(key)) {
                throw new IllegalArgumentException("repeated key");
            }
            result.put(key, obj);
        }
        return result;
    }
}
