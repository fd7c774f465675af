/*
 * Uses reflection to check that the public static constants of three classes share a fixed upper
 * 16 bits and rise strictly when ordered by field name; each test passes its class and prefix to
 * one shared helper.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class ResourceIdsTest {
    @Test
    public void drawableIdsFollowTheRules() throws Exception {
        assertIds(Drawable.class, 0x7F08);
    }

    @Test
    public void layoutIdsFollowTheRules() throws Exception {
        assertIds(Layout.class, 0x7F0D);
    }

    @Test
    public void stringIdsFollowTheRules() throws Exception {
        assertIds(Strings.class, 0x7F11);
    }

    /**
     * Every public constant of the class carries the prefix, and sorted by name the IDs rise.
     */
    private static void assertIds(Class<?> type, int prefix) throws Exception {
        // Sorting by name gives a fixed order, since the order of getDeclaredFields is not
        // guaranteed.
        Field[] fields = Arrays.stream(type.getDeclaredFields())
                .filter(f -> Modifier.isPublic(f.getModifiers()) && Modifier.isStatic(f.getModifiers()))
                .sorted(Comparator.comparing(Field::getName))
                .toArray(Field[]::new);
        int previous = Integer.MIN_VALUE;
        for (Field field : fields) {
            // The null receiver works because only static fields pass the filter.
            int id = field.getInt(null);
            // The unsigned shift keeps just the upper 16 bits, so 0x7F080003 gives 0x7F08.
            assertEquals(field.getName() + " prefix", prefix, id >>> 16);
            // Strict comparison makes two fields with the same ID fail.
            assertTrue(field.getName() + " does not rise", id > previous);
            previous = id;
        }
    }
}
