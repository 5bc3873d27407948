/*
 * Walks every static int field of R's nested classes by reflection and asserts aapt-style ids:
 * package byte 0x7f, one type byte per class that no other class shares, gapless entries from 0,
 * and no id held twice.
 */
package com.Valmetec.bhagavadgita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

public class RTest {

    /** Checks each id as aapt assigns it: 0xPPTTEEEE, package, type and entry. */
    @Test
    public void idsFollowAaptNumbering() throws IllegalAccessException {
        // Maps each id to its first TYPE/NAME across all classes, so a non-null put result means a
        // duplicate.
        Map<Integer, String> owners = new HashMap<Integer, String>();
        Map<Integer, String> typeBytes = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            Integer typeByte = null;
            TreeSet<Integer> entries = new TreeSet<Integer>();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                String name = typeName + "/" + field.getName();
                String other = owners.put(id, name);
                assertTrue(name + " has the id of " + other, other == null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // For example, 0x7f020005 gives type byte 0x02 and entry 0x0005.
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name + " type byte", (int) typeByte, idType);
                entries.add(id & 0xffff);
            }
            // A class without int fields is skipped, because entries.first() would throw on an
            // empty set.
            if (typeByte == null) {
                continue;
            }
            String other = typeBytes.put(typeByte, typeName);
            assertTrue(typeName + " shares its type byte with " + other, other == null);
            assertEquals(typeName + " entries start at 0", 0, (int) entries.first());
            // Since entries start at 0, the last equals size-1 only when none is missing: {0,1,3}
            // has last 3 but size 3.
            assertEquals(typeName + " entries have a gap", entries.size() - 1, (int) entries.last());
        }
    }
}
