/*
 * Declares only a globals sub that sets nothing and returns an empty string.
 */
package com.obneza.com;

public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
