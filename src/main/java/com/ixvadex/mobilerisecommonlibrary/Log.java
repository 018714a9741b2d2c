/*
 * Logging facade with the same static method shapes as the platform logger, but every body is
 * empty, so each call discards its tag, message and exception.
 */
package com.ixvadex.mobilerisecommonlibrary;

public class Log {

	public static void i(String tag, String string) {
	}

	public static void e(String tag, String string) {
	}
	
	public static void d(String tag, String string) {
	}
	
	public static void v(String tag, String string) {
	}
	
	public static void w(String tag, String string) 
	{
	}
	
	public static void w(String tag, Exception ex) 
	{
	}
	
	public static void e(String tag, String string,Exception ex) 
	{
	}
	
	public static void e(String tag, String string,Error ex) 
	{
	}
	

}
