// Stand-in for an obfuscated library converter: turns a Bundle or a Record into a plain map.
package unnamed;

import android.os.Bundle;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BundleConverter {
    // Every key of the bundle; nested bundles become nested maps.
    public static Map<String, Object> bundleToMap(Bundle bundle, BundleConversionOptions options) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value instanceof Bundle ? bundleToMap((Bundle) value, options) : value);
        }
        return map;
    }

    // The record's @Field fields by name; nested records become nested maps.
    public static Map<String, Object> recordToMap(Record record, Object options) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> type = record.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Field.class) || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(record);
                    map.put(field.getName(), value instanceof Record ? recordToMap((Record) value, options) : value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
