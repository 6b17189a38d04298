/*
 * Static helpers. One sums a value looked up from the context and name with 4 and 8 added by two
 * context checks. The other two pass Thrift objects and byte arrays to h and i. The byte-array
 * method throws f when the array is null, and the object method returns null for a null object or
 * when f is caught.
 */
package com.xiaomi.xmpush.thrift;

import android.content.Context;

import org.apache.thrift.f;
import org.apache.thrift.h;
import org.apache.thrift.i;
import org.apache.thrift.protocol.a;
import org.apache.thrift.protocol.l;

public class b
{
    public static short a(final Context context, final String name) {
        // Base value from the app lookup, plus bit 4 and bit 8 from the two context checks
        int flags = 0 + com.xiaomi.channel.commonutils.android.b.b(context, name).a();
        // Example: a base of 1 with only the second check true gives 1 + 8 = 9, then cast to
        // short.
        return (short)((com.xiaomi.channel.commonutils.c.c.b(context) ? 4 : 0) + flags
                + (com.xiaomi.channel.commonutils.c.c.a(context) ? 8 : 0));
    }
    
    public static <T extends org.apache.thrift.b<T, ?>> void a(final T object, final byte[] array) throws f {
        if (array == null) {
            throw new f("the message byte is empty.");
        }
        // The array's length is passed to l.a along with two true flags.
        new h(new l.a(true, true, array.length)).a(object, array);
    }
    
    public static <T extends org.apache.thrift.b<T, ?>> byte[] a(final T object) {
        // bytes stays null for a null object, so the final return yields null without calling i.
        byte[] bytes = null;
        if (object != null) {
            try {
                bytes = new i(new a.a()).a(object);
                return bytes;
            }
            catch (f e) {
                com.xiaomi.channel.commonutils.b.c.a("convertThriftObjectToBytes catch TException.", e);
                // Errors here are logged and turned into null instead of thrown, unlike the
                // byte-array method above, which lets f reach the caller.
                return null;
            }
        }
        return bytes;
    }
}
