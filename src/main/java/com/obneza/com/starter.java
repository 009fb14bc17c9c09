/*
 * Holds only a globals sub, which initializes nothing and returns an empty string.
 */
package com.obneza.com;

public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
