// Stand-in for MVVMHabit (me.goldze.mvvmhabit): turns an entity into request parameters.
package me.goldze.mvvmhabit.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Entity helpers.
 */
public final class JSONUtil {

    private JSONUtil() {
    }

    /**
     * Maps each instance field declared by the object's class to its value as text; fields that
     * are null are left out. The map is a HashMap.
     */
    public static Map<String, String> parseEntityToMap(Object entity) {
        Map<String, String> map = new HashMap<>();
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(entity);
                if (value != null) {
                    map.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
