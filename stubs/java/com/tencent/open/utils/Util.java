// Stand-in for the Tencent QQ open SDK (com.tencent.open.utils), not served by any registry: the one string helper used.
package com.tencent.open.utils;

public class Util {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
